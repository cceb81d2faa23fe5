/*
 * Runs one battle map of a real-time strategy game on a full-screen canvas: it loads and recolours
 * sprites, holds the map, fog, harvest and unit state, turns key presses into selections, orders
 * and menu actions, and draws each frame. A thread started in the constructor moves the cursor and
 * scrolls the view about every 30 ms. action(), time_construct() and enemyAI() advance soldiers,
 * recruiting and the enemy, but this class's own thread never calls them, so they run only when
 * invoked from elsewhere. Init() must run before the first paint or tick, because it installs the
 * map and the shared soldier and building vectors and draws the cached terrain that paint() copies
 * first. Enemy sprites are made by patching one palette colour in the player's PNG files and
 * recomputing that chunk's CRC.
 */
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Most state lives in package-visible or public fields, and the Vector fields hold untyped
 * Soldier, Building, Cadaver and Arrow objects that every access casts back.
 */
public class MainGame extends FullCanvas implements Runnable {
	 /**
	  * Supplies image loading, sounds, random numbers, text and button drawing, the level numbers,
	  * the fog switch and the screen changes used throughout this class.
	  */
	 Empire parent; 
	boolean Iswait;
	
	private Image topography[];//地形	
	/**
	 * Player sprites indexed [soldier type 0-5][facing 0-2][fighting 0 or 1][animation frame 0 or
	 * 1]; facing 3 has no slot because drawSoldier mirrors facing 2 for it.
	 */
	Image Soldier[][][][];  //己方士兵图片	
	/**
	 * Enemy copies of the player sprites with the same index order, recoloured in LoadPic.
	 */
	Image ASoldier[][][][];  //敌方士兵图片	
	Image tree[], stone[];//树和石头
	private Image building[], Abuilding[], curpic, wu;  //房子
	/**
	 * Corpse sprites indexed [side][soldier type], drawn into the background by paintMap.
	 */
	private Image Psoldier[][];  //死亡图片	
	private Image Pbuliding;  //房子死亡图片	
	/**
	 * Projectile sprites indexed [0 arrow, 1 shell][facing 0-2]; facing 3 is drawn as a mirror of
	 * facing 2.
	 */
	private Image arrowpic[][];  //箭 
	private Image Itempic[];
	/**
	 * Menu icons of 22 pixels cut from strips: Itembar1 holds worker orders, Itembar2 buildings,
	 * Itembar3 recruits and Itembar4 technologies.
	 */
	private Image[] Itembar1;
	private Image[] Itembar2;
	private Image[] Itembar3;
	private Image[] Itembar4;
	/**
	 * Cursor direction held for the key thread: 1 left, 2 right, 3 up, 4 down, -1 none; keyPressed
	 * sets it, keyReleased clears it and run() acts on it each frame.
	 */
	int Keyid;
	/**
	 * Step size in pixels for scrolling and the cursor; Screen_X, Screen_Y, X and Y all count in
	 * these steps.
	 */
	private int move_unit;

	/**
	 * Off-screen graphics holding terrain and corpses; paintMap redraws it only after scrolling or
	 * a death, and paint() copies it each frame.
	 */
	Graphics bg;
	Image buf ;
	
	//程序线程	
    private Thread mThread;	
    
	//地图资料	
	public int Map_heigh_size;//当前地图高度
	public int Map_width_size;//当前地图宽度
	/**
	 * Terrain codes indexed [column][row]: 0-9 open ground, 10-19 water, 20-22 trees, 23 stone and
	 * 24 gold, as drawAllMap colours them; walking in controlAttackSolder accepts only codes below
	 * 10.
	 */
	public byte Map[][];//地图
	/**
	 * True means the tile is still hidden; Init sets every tile true and sightRange clears tiles,
	 * and only Init sets them back.
	 */
	public boolean MapFog[][];//地图迷雾
	/**
	 * Remaining harvest per tile; each chopping or mining tick takes one unit, and at zero the
	 * tile turns into ground code 0.
	 */
	public byte MapRes[][];//地图资源，用于采矿伐木
	
	//地图绘图资料
	public int height, width; 
	/**
	 * unit_size is the 24-pixel tile edge; width_size and height_size give the 240 by 320 drawing
	 * area.
	 */
	public int unit_size, width_size, height_size; 
	/**
	 * View scroll in move_unit steps: the top-left visible world pixel is (Screen_X*8,
	 * Screen_Y*8).
	 */
	public int Screen_X, Screen_Y;
	/**
	 * Cursor position on screen in move_unit steps; its world pixel is ((X+Screen_X)*8,
	 * (Y+Screen_Y)*8) and dividing by 24 gives the tile, e.g. X=10 and Screen_X=5 give pixel 120
	 * and column 5.
	 */
	public int X, Y;

	//容器	
    Vector vbuilding; 
    /**
     * Corpses and ruins as Cadaver objects; type 100 marks a building ruin placed by tile, other
     * types are soldier corpses placed by pixel.
     */
    Vector Parmy;
    /**
     * Arrows in flight, drawn and pruned in paint(); the attack methods empty the list once it
     * holds more than 10.
     */
    Vector varrow;
    /**
     * Soldiers of both sides, shared by reference with the caller of Init; isme 0 is the player
     * and 1 the enemy.
     */
    Vector varmy; //士兵	
    
    //选择人物
	public int selArmyid; //选择士兵标志
	/**
	 * Soldier type selected as a group, or -1; FIRE sets it to type 1 or 3 and ControlArmyByType
	 * to any type, and while set FIRE moves every player soldier of that type.
	 */
	public int selArmyType; //选择士兵标志
	/**
	 * True after the # key selects every non-worker player soldier; FIRE then sends them all to
	 * the cursor tile.
	 */
	public boolean SelectAll; //选择士兵
	/**
	 * Index into vbuilding of the selected player building, or -1.
	 */
	public int selBuildingid; //选择建筑标志
	
	//天气资料
	public byte iWeather;//天气

	/**
	 * Rain: RAININTENSITY is the target and PRAININTENSITY the current level, raised by 15 a
	 * frame; paint() draws PRAININTENSITY>>3 streaks, so 180 gives 22.
	 */
	private final static int RAINDROPS = 30;
	public int RAININTENSITY; // Intensity of rain
	private int PRAININTENSITY; // Previous intesnsity of rain
	int iRainDropx[];
	int iRainDropy[];
	int iRainDropI[];

	/**
	 * Snow: the current level PSNOWINTENSITY rises by 6 a frame toward SNOWINTENSITY, and each
	 * frame draws PSNOWINTENSITY/6 fixed flakes, 30 at 180, plus up to 50 growing ones.
	 */
	private final static int SNOWFLAKES = 50;
	public int SNOWINTENSITY; // Intensity of snow
	private int PSNOWINTENSITY; // Previous intesnsity of snow

	/**
	 * Growing flakes: iSnowFlakeI is 0 for a free slot, otherwise an age of 1-7 that sets the
	 * square's size (age>>1) while the flake drops a pixel per frame.
	 */
	int iSnowFlakex[];
	int iSnowFlakey[];
	int iSnowFlakeI[];
	
	//菜单栏
	boolean  Isopen1; //设置栏是否打开
	/**
	 * Number of pause-menu entries, set by drawMainMenu and used by keyPressed to wrap selectid1.
	 */
	int MenuNum1; //设置栏数目
	int selectid1; //设置栏选择标志
	
	/**
	 * Shows the overview map; while true the arrow keys scroll the view directly instead of moving
	 * the cursor.
	 */
	boolean IsShowAllMap; 
	
	/**
	 * Isbuy shows the gold purchase screen, and isBuyOk adds its success line after a purchase.
	 */
	boolean Isbuy; 
	boolean isBuyOk; 
	/**
	 * Pending tutorial or warning text; showtip drops the flag itself when TipStr is empty, and
	 * keyPressed closes it on the next key when no menu is open.
	 */
	boolean IsshowTip; 
	String TipStr; 
	
	//游戏系统
	int IsGameOver;//是否游戏结束	-1 表示游戏赢  -2 表示游戏输
	int killman;//杀死人数
	int killbuilding;//摧毁建筑数
	
	/**
	 * Count of enemyAI calls; the enemy spawns and regroups when it reaches a multiple of a
	 * per-level interval.
	 */
	int Turn;
	/**
	 * Highlighted entry in the build, recruit and research menus; each menu wraps it to its own
	 * number of entries.
	 */
	int Actionid;
	boolean IsTaskMenu;

	byte TaskMenuType, TaskMenuid;//0工人菜单，1建造菜单，2主基地招募，4研究菜单，5士兵菜单，6兵营招募

	boolean IsNeizheng;//内政管理
	
	//基本信息
	int people, Maxpeople, wood, golden;
	/**
	 * Worker count taken whenever a building is placed; reaching 8 at build grade 3 lifts grade[0]
	 * to 4.
	 */
	byte villageNum;//村民数	
	byte grade[];//科技等级，0建造，1伐木，2采矿，3武器，4宗教	， 5综合	
	int gradeprice[];//科技升级所需金币	
	/**
	 * Wood cost per building type 0-4, indexed by Actionid in the build menu.
	 */
	int buildprice[];//建筑所需费用
	/**
	 * Gold cost per soldier type 0-5.
	 */
	int armyprice[];//兵种费用
	
	//兵种招募资料
	int weaponid, weaponTime, weaponX, weaponY;
	/**
	 * Recruit in progress: weaponid is the soldier type or -1 when idle, weaponTime counts ticks
	 * toward weapontotTime (30), weaponX and weaponY give the spawn tile, and weaponcityid is the
	 * building whose blue progress bar paint() draws.
	 */
	Building weaponcityid;
	int weapontotTime;
	
	//取消建造
	boolean IsShowCancelbuilding; 
    
    //CRC32校验表
    static int crcTable[] = new int[256];
    
    //帮助系统
	byte helpid;
    
	/**
	 * Builds the CRC table first because LoadPic recolours enemy sprites through imageRGBConvert,
	 * which needs it; then it sizes the buffer one step larger than the screen each way and starts
	 * the cursor thread. Until Init runs Keyid keeps its default 0, which matches no case in
	 * run(), so the thread only sleeps.
	 */
	public MainGame(Empire p) {
		parent = p;
		//初始彩屏转换
		imageRGBConvertInit();
		//加载图片
		LoadPic();
		
		unit_size = 24;//地图方块大小
		move_unit = 8; //偏移数目
		
		width_size =  240;//画布宽度
		height_size =  320;//画布高度	
		//设置双缓冲
		buf = Image.createImage(width_size + move_unit, height_size+ move_unit);
		bg = buf.getGraphics();
		
		mThread = new Thread(this);
		
		//环境初始化
		buildprice = new int[5];
		// Building costs in wood by type: 0 main base 400, 1 house 100, 2 the recruiting building
		// 300, 3 tower 200, 4 research 600.
		buildprice[0] = 400;
		buildprice[1] = 100;
		buildprice[2] = 300;
		buildprice[3] = 200;
		buildprice[4] = 600;
		
		// Gold per soldier type; the main base recruits types 0 and 4, and building type 2
		// recruits types 1, 2, 3 and 5.
		armyprice = new int[6];
		armyprice[0] = 20;
		armyprice[1] = 40;
		armyprice[2] = 40;
		armyprice[3] = 60;
		armyprice[4] = 80;
		armyprice[5] = 80;
		
		//容器初始化
		Parmy = new Vector();
		varrow = new Vector();
		
		//线程开启
		mThread.start();

	}
	/**
	 * Installs a level: it keeps Map and both vectors by reference, so later changes to them are
	 * shared with the caller, hides every tile under fog, fills MapRes, resets selection, menus,
	 * weather, recruiting and technology, and redraws the cached background. The view size comes
	 * out as 10 by 13 tiles, from 240/24 and 320/24 rounded down.
	 */
	public void Init(int Map_heigh_size, int Map_width_size,
			byte[][] Map, Vector vbuilding, Vector varmy,
			int Screen_X, int Screen_Y, int X, int Y,int wood,int golden,int people,int Maxpeople) {
		this.Map_heigh_size = Map_heigh_size;
		this.Map_width_size = Map_width_size;
		this.Map = Map;
		this.varmy = varmy;
		this.vbuilding = vbuilding;
		
		// Fog uses the same [column][row] order as Map.
		MapFog= new boolean[this.Map_width_size][this.Map_heigh_size];
		for (int i = 0; i < this.Map_width_size; i++)
			for (int j = 0; j < this.Map_heigh_size; j++) {				
				MapFog[i][j]=true;
			}
		
		MapRes= new byte[this.Map_width_size][this.Map_heigh_size];
		// Trees (20-22) get 120 units and gold (24) gets 100; MapRes is a byte array, so these
		// values must stay at or below 127.
		for (int i = 0; i < this.Map_width_size; i++)
			for (int j = 0; j < this.Map_heigh_size; j++) {				
				//树设定资源为120，金矿设定资源为100
				if (this.Map[i][j]==20||this.Map[i][j]==21||this.Map[i][j]==22 )
					MapRes[i][j]=120;
				if (this.Map[i][j]==24 )
					MapRes[i][j]=100;
			}
		
		// Keyid -1 means no direction is held; run() moves the cursor only for values 1 to 4.
		Keyid = -1;
		width =  this.width_size / unit_size;
		height = this.height_size / unit_size;
		this.Screen_X = Screen_X;
		this.Screen_Y = Screen_Y;
		this.X = X;
		this.Y = Y;

		selArmyid = -1;
		selArmyType = -1;
		selBuildingid = -1;
		SelectAll = false;
		Parmy.removeAllElements();
		varrow.removeAllElements();
		
		Isopen1 = false;
		selectid1 = 0;
		
		IsShowAllMap = false;
		Isbuy = false;

		IsGameOver = 0;
		killman = 0;
		killbuilding = 0;

		Turn = 0;
		Iswait = false;

		//天气定义
		iWeather = 0;
		RAININTENSITY = 180;
		PRAININTENSITY = 0;
		iRainDropx = new int[RAINDROPS];
		iRainDropy = new int[RAINDROPS];
		iRainDropI = new int[RAINDROPS];

		SNOWINTENSITY = 180;
		PSNOWINTENSITY = 0;
		iSnowFlakex = new int[SNOWFLAKES];
		iSnowFlakey = new int[SNOWFLAKES];
		iSnowFlakeI = new int[SNOWFLAKES];
		
		Actionid = 0;
		IsTaskMenu = false;
		TaskMenuid = 0;
		TaskMenuType = 0;
		
		IsNeizheng = false;
		
		weaponid = -1;
		weaponcityid = null;
		weapontotTime = 30;
		weaponTime = 0;
		weaponX = -1;
		weaponY = -1;		

		this.wood = wood;
		this.golden = golden;
		this.Maxpeople = Maxpeople;
		this.people = people;
		
		grade = new byte[6];
		grade[0] = 0;
		grade[1] = 0;
		grade[2] = 0;
		grade[3] = 0;
		grade[4] = 0;
		grade[5] = 0;

		gradeprice = new int[6];
		gradeprice[0] = 0;
		gradeprice[1] = 150;
		gradeprice[2] = 300;
		gradeprice[3] = 300;
		gradeprice[4] = 150;
		gradeprice[5] = 0;

		
		
		villageNum = 0;
		
		IsShowCancelbuilding=false;//取消建造
		
		//绘画地图
		paintMap(bg);
				
		//帮助控制
		helpid=0;
		// Level 0 is the tutorial: help 0 shows at once, and later steps call showhelp with the
		// next number.
		if (parent.selgateid==0)showhelp(helpid);
	}

	//游戏过程帮助系统
	public void showhelp(int helpid)
	{
		// Help is shown only when asked for in order. Each shown text moves the counter on, so any
		// given help text shows at most once.
		if (this.helpid==helpid)
		{//显示帮助
			IsshowTip = true;
			TipStr=parent.gameTip[helpid];//提示内容
			this.helpid+=1;
		}
	}
	

	/**
	 * Redraws the cached background: every tile in or just around the view, then every corpse on
	 * top, so it must run again after scrolling or after a corpse is added. Codes 20-24 get ground
	 * tile 0 here because trees and stones are drawn per frame in paint(), which is also why
	 * turning a harvested tile into 0 needs no background redraw.
	 */
	public void paintMap(Graphics g) {
		//绘画地图
		int xx,yy;
		for (int i = 0; i < this.Map_width_size; i++) {
			for (int j = 0; j < this.Map_heigh_size; j++) {
				// Tile to screen: column i sits at i*24 - Screen_X*8, e.g. i=6 with Screen_X=9
				// gives 144-72 = 72.
				xx=i * unit_size - Screen_X * move_unit;
				yy=j * unit_size - Screen_Y * move_unit;
				// Tiles starting up to one step left of or above the view are kept so partly
				// visible edges are filled.
				if (xx >= -move_unit && xx <= width_size	&& yy >= -move_unit && yy <= height_size) 
				{
					if (this.Map[i][j] >= 0 && this.Map[i][j] < 20) {	
						g.drawImage(topography[Map[i][j]], xx, yy, Graphics.LEFT | Graphics.TOP);
					}else
						if (this.Map[i][j] >= 20 && this.Map[i][j] < 25) {	
							g.drawImage(topography[0], xx, yy, Graphics.LEFT | Graphics.TOP);							
						}
				}
			}
		}

		//绘画尸体
		int n;
		Cadaver C;
		for (int i = 0; i < this.Parmy.size(); i++)
		{
			C = (Cadaver)this.Parmy.elementAt(i);
			n =C.type;
			
			// Ruins are stored by tile and scaled by 24; soldier corpses are stored by pixel and
			// only shifted by the scroll and the buffer margin.
			if (n==100)//绘画建筑死亡
			{
				xx=C.X * unit_size - Screen_X * move_unit;
				yy=C.Y * unit_size - Screen_Y * move_unit;
				if (xx >= -move_unit && xx <= width_size	&& yy >= -move_unit && yy <= height_size) 
					g.drawImage(Pbuliding, xx,yy, 
							Graphics.LEFT | Graphics.TOP);
			}
			else
				g.drawImage(Psoldier[C.isme][n], C.X - Screen_X * move_unit
								- move_unit, C.Y - Screen_Y * move_unit - move_unit,
							Graphics.LEFT | Graphics.TOP);
		}

	}

	/**
	 * Composes a frame in layers: the cached background, then map rows from top to bottom, each
	 * row drawing its trees and stones, its buildings and its soldiers so lower rows overlap
	 * higher ones, then arrows, fog, weather, cursor, status bar and the flagged overlays, with
	 * game over and the domestic panel last so they cover the rest.
	 */
	public void paint(Graphics g) {

		//绘画地图
		g.drawImage(buf, -1*move_unit, -1*move_unit, Graphics.LEFT | Graphics.TOP);
		
		//绘画人物
		int n,Cx;
		Soldier C;
		Building B;
		
		// Rows are the outer loop here, unlike paintMap, because the draw order gives the depth.
		for (int i = 0; i < this.Map_heigh_size; i++) {
			for (int j = 0; j < this.Map_width_size; j++) {
				if (this.Map[j][i] >= 20 && this.Map[j][i] < 25) {	
					n = j * unit_size - Screen_X * move_unit;
					Cx = i * unit_size - Screen_Y * move_unit;
					
					if (n >= -move_unit && n <= width_size
							&& Cx >= -move_unit && Cx <= height_size) 
					{
						if (this.Map[j][i] >= 20 && this.Map[j][i] < 23) 
						{
							// Trees are anchored at their bottom edge 30 pixels below the tile top
							// and shifted 10 left, so they rise above their tile.
							g.drawImage(tree[Map[j][i] - 20], n-10, Cx+30,
									Graphics.LEFT | Graphics.BOTTOM);
						}
					}
					if (this.Map[j][i] >= 23 && this.Map[j][i] < 25) {
						g.drawImage(stone[Map[j][i] - 23], n-5, Cx-5,
								Graphics.LEFT | Graphics.TOP);							
					}
				}
				
			}
			if (vbuilding != null) {
				//绘画对象
				for (int k = 0; k < vbuilding.size(); k++) {
					B = (Building) vbuilding.elementAt(k);
					// A building matches only on its anchor row, so it is drawn once, in the row
					// of its tile.
					if (B.Y == i)
					{
						n = B.X * unit_size - Screen_X * move_unit;
						Cx = B.Y * unit_size - Screen_Y * move_unit;
						if (n >= -move_unit && n <= width_size					
								&& Cx >= -move_unit && Cx <= height_size) 
						{
							
							// Building sprites are offset by (-25,-10); getBuildingId uses the
							// same offset for its hit tests.
							if (B.isme==0)//判断哪一方建筑
								g.drawImage(building[B.type], n-25, Cx-10,
									 Graphics.LEFT | Graphics.TOP);
							else
								g.drawImage(Abuilding[B.type], n-25, Cx-10,
 Graphics.LEFT | Graphics.TOP);

							// The health bar shows while selected or damaged; its green width is
							// HR*40/MaxHR, e.g. 150 of 600 gives 10 pixels.
							if (B.IsShowHR||B.HR<B.MaxHR)
							{//绘画血条							
								g.setColor(255, 255, 255);
								g.fillRect(n-14, Cx+20,40 , 4);
								g.setColor(0, 255, 0);//绿色
								g.fillRect(n-14, Cx+20 + 1, B.HR * 40 / B.MaxHR, 2);
								g.setColor(0,0,0);
								g.drawRect(n-14,Cx+20,40, 3);
							}								
							
							// Only the building that opened the recruit menu gets the blue bar,
							// 24*weaponTime/weapontotTime wide: 15 of 30 ticks gives 12 pixels.
							if (weaponid!=-1 && weaponcityid!=null)//建造兵种
								if (weaponcityid == B)
								{
									g.setColor(255, 255, 255);
									g.fillRect(n, Cx + 12, 24, 5);							
									g.setColor(0, 0, 255);
									g.fillRect(n, Cx + 12 + 1, (24 * weaponTime) / weapontotTime , 3);
									g.setColor(0,0,0);
									g.drawRect(n, Cx + 12, 24 , 4);
								}
						
						}
					}
				}
			}
			//绘画士兵
			for (int k = 0; k < varmy.size(); k++) 
			{
				C = (Soldier) varmy.elementAt(k);
				if (C.gety() == i) 
				{
					n = C.getx();
					// Clamping keeps the fog lookup inside the array for a soldier standing just
					// off the map.
					if (n < 0) n = 0;
					if (n >= this.Map_width_size) n = this.Map_width_size - 1;
					Cx = C.gety();
					if (Cx < 0) Cx = 0;
					if (Cx >= this.Map_heigh_size) Cx = this.Map_heigh_size - 1;
					
					// Player soldiers always draw; enemies draw only on a tile clear of fog or
					// when fog is off.
					if ((C.isme==0)||
						(C.isme==1&&(MapFog[n][Cx]==false||parent.IsFog==false)))
					{
						// Pixel-based cull with one step of margin on the left and top.
						if (C.X >= ((Screen_X-1) * move_unit )
							&& C.X <= (Screen_X * move_unit + width_size )
							&& C.Y >= ((Screen_Y-1) * move_unit)
							&& C.Y <=(Screen_Y * move_unit+ height_size) )
							drawSoldier(g, C.type, C.isme, C.direction,	C.isWar, C.state, 
									C.X - Screen_X * move_unit - move_unit, C.Y - Screen_Y * move_unit - move_unit,
									C.HR,C.MaxHR,C.IsShowHR,C.worktype);
						
						//如果有药，则绘画
						if(C.type==0&&C.isme==0&&C.worktype==3&&C.tox== C.getx()&&C.toy== C.gety())
						{
							g.setColor(255, 255, 255);
							g.fillRoundRect(C.X - Screen_X * move_unit
									- move_unit, C.Y - Screen_Y * move_unit - 21,
									24, 16, 8, 8);
							g.setColor(0,0,0);
							g.drawRoundRect(C.X - Screen_X * move_unit
									- move_unit, C.Y - Screen_Y * move_unit - 21,
									24, 16, 8, 8);
							g.drawImage(Itempic[0],C.X - Screen_X * move_unit
									- move_unit+5, C.Y - Screen_Y * move_unit - 20,
									Graphics.LEFT | Graphics.TOP);
						}
					}
				}
			}
		}


		//箭雨绘画
		Arrow f=null;
		for (int i=0;i<varrow.size();i++)
		{
			f=(Arrow)varrow.elementAt(i);
			n =f.X - Screen_X * move_unit;
			Cx =f.Y - Screen_Y * move_unit;
			// Arrows with a shooter pick the sprite by its type (2 archer, 5 cannon) and facing,
			// facing 3 mirrored from facing 2; tower arrows have no shooter and always use the
			// first arrow image.
			if (f.formid!=null)
			{
				if (f.formid.direction!=3)
				{
					if (f.formid.type==2)            //弓箭手
					g.drawImage(arrowpic[0][f.formid.direction], n, Cx, 0);
					if (f.formid.type==5)            //炮弹兵
					g.drawImage(arrowpic[1][f.formid.direction], n, Cx, 0);
				}
				else
				{
					if (f.formid.type==2)
					showImageAni(g, arrowpic[0][2], n, Cx);
					if (f.formid.type==5)
					showImageAni(g, arrowpic[1][2], n, Cx);
				}
			}
			else
			g.drawImage(arrowpic[0][0], n, Cx, 0);
			
			// Arrows that have finished their flight are removed while this loop runs, along with
			// any whose id is Arrow.STEPS; the index steps back so the next arrow is not skipped.
			if (!f.addDistance()||f.id==Arrow.STEPS)
			{
				varrow.removeElement(f);
				i--;
			}
		}
		
		//迷雾绘制
		if (parent.IsFog)
		for (int i = 0; i < this.Map_width_size; i++)
			for (int j = 0; j < this.Map_heigh_size; j++) {
				// Each fogged tile in view gets the fog image, drawn one step up and left to line
				// up with the background margin.
				n = i * unit_size - Screen_X * move_unit;
				Cx = j * unit_size - Screen_Y * move_unit;
				if (n >= -move_unit && n <= width_size
						&& Cx >= -move_unit && Cx <= height_size&&MapFog[i][j]) 
				{
					g.drawImage(wu, n-move_unit, Cx-move_unit, 
							Graphics.LEFT | Graphics.TOP);
				}
			}

		//绘制天气
		//雨
		if (iWeather == 1) {
			// Rain has it's own logic for increment or decrement
			if (PRAININTENSITY < RAININTENSITY && iWeather == 1)
				PRAININTENSITY += 15;
			if ((iWeather & 1) != 1 && PRAININTENSITY > 0)
				PRAININTENSITY -= 15;
			// Initial splashdrops
			for (int i = 0; i < RAINDROPS; i++) {
				// Splash slots count from 1 to 4 and free themselves at 5; a free slot restarts at
				// a random point when the low byte of a random number is below the current level,
				// so a higher level refills more often.
				if (iRainDropI[i] != 0) {
					iRainDropI[i]++;
					if (iRainDropI[i] == 5)
						iRainDropI[i] = 0;
				} else if (((parent.getrandom(10000)) & 0xff) < PRAININTENSITY) {
					iRainDropx[i] = (parent.getrandom(10000)) % width_size;
					iRainDropy[i] = (parent.getrandom(10000)) % height_size;
					iRainDropI[i] = 1;
				}
			}
			// Rain
			g.setClip(0, 0, width_size, height_size);
			g.setColor(0x9B, 0xB8, 0xCA);
			// Each frame draws fresh random streaks, 10 right and 12 down, PRAININTENSITY>>3 of
			// them: 90 gives 11.
			for (int i = 0; i < (PRAININTENSITY >> 3); i++) {
				int rainx,rainy;
				rainx = (parent.getrandom(10000)) % width_size;
				rainy = (parent.getrandom(10000)) % height_size;
				g.drawLine(rainx, rainy, rainx + 10, rainy + 12);
			}
		}
		// 雪
		if (iWeather == 2) {
			if (PSNOWINTENSITY < SNOWINTENSITY && iWeather == 2)
				PSNOWINTENSITY += 6;
			if ((iWeather & 2) != 2 && PSNOWINTENSITY > 0)
				PSNOWINTENSITY -= 8;
			g.setColor(0xff, 0xff, 0xff);
			g.setClip(0, 0, width_size, height_size);
			for (int i = 0; i < SNOWFLAKES; i++) {
				if (iSnowFlakeI[i] != 0) {
					// Flake size is age>>1, so ages 1-7 give 0 to 3 pixels, and at age 8 the slot
					// frees.
					g.fillRect(iSnowFlakex[i], iSnowFlakey[i], iSnowFlakeI[i] >> 1, iSnowFlakeI[i] >> 1);
					iSnowFlakey[i]++;
					iSnowFlakeI[i]++;
					if (iSnowFlakeI[i] == 8)
						iSnowFlakeI[i] = 0;
				}

				else if (((parent.getrandom(10000)) & 0xff) < PSNOWINTENSITY) {
					iSnowFlakex[i] = (parent.getrandom(10000)) % width_size;
					iSnowFlakey[i] = (parent.getrandom(10000)) % height_size;
					iSnowFlakeI[i] = 1;
				}
			}
			// Plus PSNOWINTENSITY/6 random 2 by 2 flakes each frame, e.g. 36 gives 6.
			for (int i = 0; i < (PSNOWINTENSITY / 6); i++) {
				int Snowflakex,Snowflakey ;
				Snowflakex = (parent.getrandom(10000)) % width_size;
				Snowflakey = (parent.getrandom(10000)) % height_size;
				g.fillRect(Snowflakex, Snowflakey, 2, 2);
			}
		}
		
		//绘画鼠标
		g.drawImage(curpic, X * move_unit,Y * move_unit, 0);
		
		//绘制状态
		drawStatue(g);
		
		//绘制菜单
		if (Isopen1)
			drawMainMenu(g);
		
		if (IsTaskMenu)
			drawTaskMenu(g);
			
		if (IsshowTip)
			showtip(g);
		
		if (IsShowAllMap)
			drawAllMap(g);
		
		if (Isbuy)
			drawBuy(g);
		
		if (IsShowCancelbuilding)
			ShowCancelbuilding(g);
		
		if (IsGameOver != 0)
			drawGameOver(g);
		
		if (IsNeizheng)
			drawNeizheng(g);
	}

	/**
	 * Routes a key to whichever layer is active: with no overlay open, keys scroll the overview
	 * map or select, order and open menus on the battlefield; with the pause menu open they move
	 * and pick entries; otherwise the open task menu, tip, demolish prompt or purchase screen
	 * handles it. -6 and -7 are the left and right soft keys.
	 */
	public void keyPressed(int code) 
	{
		byte k;
		// Any key on the game-over screen returns to the main menu; the key then still goes
		// through the checks below.
		if (IsGameOver != 0) {
			Iswait = true;
			parent.splashfrm.IsContext = false;
			parent.splashfrm.IsSetting = true;
			Runtime.getRuntime().gc();
			parent.showMainMenu();
			parent.stopSound();
			IsGameOver = 0;
		}
		
		// Game action for the raw code; soft keys and number keys are compared by raw code
		// instead.
		k = (byte)getGameAction(code);
		
		//主界面控制
		if (!Isopen1 && !IsshowTip && !IsTaskMenu&&!IsShowCancelbuilding&&!IsNeizheng&&!Isbuy)
		{
			if (IsShowAllMap)
			{
				// While the overview map is open, arrows move the view one step at a time, bounded
				// by 2*(map size minus view size in tiles), and the background is rebuilt after
				// each key.
				if ((k == Canvas.LEFT) && Screen_X>0)
					this.Screen_X--;
				if ((k == Canvas.RIGHT) && Screen_X<this.Map_width_size*2-this.width*2)
					this.Screen_X++;
				if ((k == Canvas.UP) && Screen_Y>0)
					this.Screen_Y--;
				if ((k == Canvas.DOWN) && Screen_Y<this.Map_heigh_size*2-this.height*2)
					this.Screen_Y++;
				
				if ((k == Canvas.FIRE)||code == -6||code == -7)
					IsShowAllMap = false;
				paintMap(bg);
				repaint();
				serviceRepaints();
				return;
			}
			
			if (code == -6) {// if left soft keypressed
				Isopen1 = true;
				Iswait = true;
				repaint();
				serviceRepaints();
				return;
			}
			
			// The right soft key clears every selection and hides every health bar.
			if (code == -7) {// 右软键取消选择
				for (int i = 0; i < varmy.size(); i++)
				{
					((Soldier) varmy.elementAt(i)).IsShowHR = false;
				}
				selArmyid = -1;
				selArmyType = -1;
				selBuildingid = -1;
				SelectAll = false;
				for (int i = 0; i < vbuilding.size(); i++)
						((Building) vbuilding.elementAt(i)).IsShowHR = false;
				repaint();
				serviceRepaints();
				return;
			}
			//选择下一个己方士兵
			if (code == Canvas.KEY_STAR)
			{
				// The star key moves to the next player soldier after the current one, wrapping to
				// the start; if no other player soldier exists the search stops back at the
				// starting value, and ControlArmy also centres the view.
				int tmp = selArmyid;
				try
				{
					// Setting tmp to -1 makes the next increment restart at index 0, and meeting
					// selArmyid again ends the search.
					while(++tmp < 0 || tmp >= varmy.size()
							|| ((Soldier) varmy.elementAt(tmp)).isme != 0)
					{
						if (tmp >= varmy.size() - 1)
							tmp = -1;
						if (tmp == selArmyid)
							break;
					}
					ControlArmy(tmp);
				}
				catch(Exception ex)
				{

				}
				return;
			}			
			//全选兵马
			if (code == Canvas.KEY_POUND)
			{
				// # toggles: the first press selects every non-worker player soldier, the second
				// clears the selection.
				selBuildingid = -1;
				
				if (!SelectAll)
				{
					SelectAll = true;
					for (int i = 0; i < varmy.size(); i++)
						if (((Soldier) varmy.elementAt(i)).isme == 0)//判断哪一方士兵
							if (((Soldier) varmy.elementAt(i)).type != 0)
							((Soldier) varmy.elementAt(i)).IsShowHR = true;
				}
				else
				{
					selArmyid = -1;                        
					selArmyType = -1;
					SelectAll = false;
					for (int i = 0; i < varmy.size(); i++)
						((Soldier) varmy.elementAt(i)).IsShowHR = false;
				}
				return;
			}			
			//购买黄金	0按键
			if (code == 48)
			{
				Iswait = true;
				Isbuy = true;
				isBuyOk = false;
				repaint();
				serviceRepaints();
				return;
			}			
			//取消建造 8按键
			if (code == 56)
			{
				int B,bx,by;
				b_begin:
	            {
	                // The demolish prompt opens only for a player building under the cursor,
	                // hit-tested at the cursor's world pixel.
	                bx = (X+Screen_X) * move_unit;
	                by = (Y+Screen_Y) * move_unit;
	                B = getBuildingId(bx, by);
	                if (B < 0 || B >= vbuilding.size())
	                	break b_begin;
	                
	                if (((Building)vbuilding.elementAt(B)).isme == 0)
	                {
	                	selBuildingid=B;
	                	IsShowCancelbuilding=true;
	                	repaint();
						serviceRepaints();
	                }
	                break b_begin;
				}				
				return;
			}
			
			//箭头 移动
			if (k == Canvas.LEFT || k == Canvas.RIGHT
				|| k == Canvas.UP || k == Canvas.DOWN) {
				
				// Arrows only record a direction; run() moves the cursor every 30 ms until
				// keyReleased clears Keyid, which gives continuous movement while a key is held.
				if (k == Canvas.LEFT) {
					Keyid = 1;
				}
				if (k == Canvas.RIGHT) {
					Keyid = 2;
				}
				if (k == Canvas.UP) {
					Keyid =3;
				}
				if (k == Canvas.DOWN) {
					Keyid = 4;
				}
				return;
			}			
			//中间按键
			if (k == Canvas.FIRE) 
			{
				// FIRE resolves the cursor against soldiers and buildings and acts on the current
				// selection; each branch leaves the labelled block early, and any exception leaves
				// nothing selected.
				int s,B,bx,by;
				try {			
					b_begin:
					{
		                bx = (X+Screen_X) * move_unit;
		                by = (Y+Screen_Y) * move_unit;
		                
		            	// s is the first soldier of either side whose hit box covers the cursor
		            	// pixel.
		            	s=this.getSoldierId(bx,by);
		            	
		                // With everything selected, FIRE on a player building switches to that
		                // building; otherwise every non-worker player soldier is sent to the
		                // cursor tile.
		                if (SelectAll)
		                {
		                    B = getBuildingId(bx, by);
		                    //判断哪一方建筑
		                    if (B >= 0 && B < vbuilding.size() && ((Building)vbuilding.elementAt(B)).isme == 0)
		                    {
		                    	selArmyid = -1;
		                    	selArmyType = -1;
		                    	SelectAll = false;
		                    	for (int i = 0; i < varmy.size(); i++)
		                    		((Soldier) varmy.elementAt(i)).IsShowHR = false;
		                    	selBuildingid = B;
		                    	break b_begin;
		                    }
		                    for (int i = 0; i < varmy.size(); i++)
		                    {
		                        if (((Soldier) varmy.elementAt(i)).isme == 0)//判断哪一方士兵
		                            if (((Soldier)varmy.elementAt(i)).type != 0)
		                            {
		                                ((Soldier)varmy.elementAt(i)).tox = ((X + Screen_X) * move_unit)
		                                		/ unit_size;
		                                ((Soldier)varmy.elementAt(i)).toy = ((Y + Screen_Y) * move_unit)
		                                		/ unit_size;
		                            }
		                    }
		                    break b_begin;
		                }
		                B = getBuildingId(bx, by);
		                // A building is chosen only when no soldier is under the cursor; the main
		                // base and type 2 open their recruit menu only while no recruit is in
		                // progress, and type 4 always opens research.
		                if (s==-1 && B >= 0 && B < vbuilding.size())
		                {
		                	if (((Building)vbuilding.elementAt(B)).isme == 0)
			                {
		                    	selArmyid = -1;
		                    	selArmyType = -1;
		                    	SelectAll = false;
		                    	for (int i = 0; i < varmy.size(); i++)
		                    		((Soldier) varmy.elementAt(i)).IsShowHR = false;
		                    	selBuildingid = B;
				                if (((Building)vbuilding.elementAt(B)).type == 0 && weaponid == -1 )
				                {//主基地
				                    IsTaskMenu = true;
				                    TaskMenuType = 2;
				                    TaskMenuid = 0;
				                    Iswait = true;
				                    // Remembered so paint() can draw this building's recruit
				                    // progress bar.
				                    weaponcityid = (Building) vbuilding.elementAt(B);
				            		Actionid = 0;
				            		repaint();
				        			serviceRepaints();
				                    break b_begin;
				                }
				                if (((Building)vbuilding.elementAt(B)).type == 2 && weaponid == -1 )
				                {//雷达发射
				                    IsTaskMenu = true;
				                    TaskMenuType = 6;
				                    TaskMenuid = 0;
				                    Iswait = true;
				                    weaponcityid = (Building) vbuilding.elementAt(B);
				            		Actionid = 0;
				            		repaint();
				        			serviceRepaints();
				                    break b_begin;
				                }
				                if (((Building)vbuilding.elementAt(B)).type == 4 )	
				                {//研究室
				                    IsTaskMenu = true;
				                    TaskMenuType = 4;
				                    TaskMenuid = 0;
				                    Iswait = true;
				                    Actionid = 0;
				                    repaint();
				    				serviceRepaints();
				                    break b_begin;

				                }
			                }
		                }
		                // With nothing selected, a player soldier under the cursor becomes the
		                // selection.
		                if (this.selArmyid == -1 && selArmyType == -1 && s!=-1 && ((Soldier)varmy.elementAt(s)).isme == 0)
		                {
		                	selBuildingid = -1;
		                	this.selArmyid = s;
		                	((Soldier)varmy.elementAt(s)).IsShowHR = true;
		                	break b_begin;
		                }	
		                // One soldier selected and the cursor elsewhere: over an enemy it moves
		                // there, over another player soldier the selection changes, over empty
		                // ground it walks there.
		                if (this.selArmyid != -1 && selArmyType == -1 && this.selArmyid != s)//当前选择的士兵与现选士兵不同
		                {
		                    if (s!=-1)
		                    {
		                        //如果选中敌方士兵，则向其移动
		                        if (s >= 0 && s < varmy.size())
		                        {
		                            if (((Soldier)varmy.elementAt(s)).isme == 1)
		                            {
		                                ((Soldier)varmy.elementAt(this.selArmyid)).tox = ((X + Screen_X) * move_unit) / unit_size;
		                                ((Soldier)varmy.elementAt(this.selArmyid)).toy = ((Y + Screen_Y) * move_unit) / unit_size;
		                            }
		                            else
		                            {
		                            	//改选己方士兵
		                            	if ((s >= 0 && s < varmy.size()) && (((Soldier)varmy.elementAt(s)).isme == 0))
		                            	{
		                            		if (this.selArmyid >= 0 && this.selArmyid < varmy.size())
		                            			((Soldier)varmy.elementAt(this.selArmyid)).IsShowHR = false;
		                            		else
		                            		{
		                            			// When the stored index is out of range, every bar
		                            			// is cleared and the soldier under the cursor is
		                            			// looked up again before it is selected.
		                            			for (int i = 0; i < varmy.size(); i++)
		        		                            ((Soldier)varmy.elementAt(i)).IsShowHR = false;
		        		                        selArmyType = -1;
		        		                        s = getSoldierId((X + Screen_X) * move_unit, (Y + Screen_Y) * move_unit);
		                            		}
		                            		this.selArmyid = s;
		                			    	SelectAll = false;
		                					if (this.selArmyid >= 0 && this.selArmyid < varmy.size())
		                						((Soldier)varmy.elementAt(this.selArmyid)).IsShowHR = true;
		                            	}
		                            }
		                        }
		                    }
		                    else
		                    {
                        		// Moving to open ground ends fighting, and a player worker also
                        		// drops its current job.
                        		if (this.selArmyid >= 0 && this.selArmyid < varmy.size())
                        		{
                        			((Soldier)varmy.elementAt(this.selArmyid)).isWar = 0;
		                            ((Soldier)varmy.elementAt(this.selArmyid)).tox = ((X + Screen_X) * move_unit) / unit_size;
		                            ((Soldier)varmy.elementAt(this.selArmyid)).toy = ((Y + Screen_Y) * move_unit) / unit_size;
		                            if (((Soldier)varmy.elementAt(this.selArmyid)).type == 0 && ((Soldier)varmy.elementAt(this.selArmyid)).isme == 0)
		                            	((Soldier)varmy.elementAt(this.selArmyid)).worktype = 0;
                        		}
		                    }
		                }
		                //控制己方时
		                else if (this.selArmyid != -1 && selArmyType == -1 && this.selArmyid == s)
		                {
		                    // A second FIRE on the same soldier: types 1 and 3 widen to a group of
		                    // that type, a worker that is not building opens its order menu, and
		                    // type 2 sets task menu type 5; other cases fall through and deselect.
		                    if ((s >= 0 && s < varmy.size()) && (((Soldier)varmy.elementAt(s)).isme == 0))
		                    {
		                    	if (((Soldier)varmy.elementAt(s)).type == 1|| ((Soldier)varmy.elementAt(s)).type == 3)
		                    	{//查看相同士兵兵
		                    		selArmyType = ((Soldier)varmy.elementAt(s)).type;
		                            for (int i = 0; i < varmy.size(); i++)
		                            {
		                                if (((Soldier)varmy.elementAt(i)).type == selArmyType && ((Soldier)varmy.elementAt(i)).isme == 0)
		                                    ((Soldier)varmy.elementAt(i)).IsShowHR = true;
		                            }
		                    	}
		                    	else
		                        if (((Soldier)varmy.elementAt(s)).type==0&& ((Soldier)varmy.elementAt(s)).worktype!=1 )
		                        {//控制工人
			                        IsTaskMenu = true;
			                        TaskMenuType = 0;
			                        TaskMenuid = 0;
			                        Iswait = true;
		            				Actionid = 0;
		            				repaint();
		                			serviceRepaints();
		                			break b_begin;
			                    }
		                    	else
		                    	if  (((Soldier)varmy.elementAt(s)).type==2 )
		                        {//控制雷达
			                        IsTaskMenu = true;
			                        TaskMenuType = 5;
			                        TaskMenuid = 0;
			                        Iswait = true;
		            				Actionid = 0;
		            				repaint();
		                			serviceRepaints();
		                			break b_begin;			                    	
		                        }
		                    }
		                    // Reached when the same soldier was picked but no menu opened, so the
		                    // selection is dropped.
		                    this.selArmyid = -1;
		                    SelectAll = false;
		                }
		                else if (selArmyType != -1)
		                {//控制相同士兵
		                    // Group selected: empty ground or an enemy sends every player soldier
		                    // of that type to the cursor tile, and another soldier under the
		                    // cursor replaces the group with that single soldier.
		                    if (s==-1 || s < 0 || s >= varmy.size())
		                    {
		                        for (int i = 0; i < varmy.size(); i++)
		                        {
		                            if (((Soldier)varmy.elementAt(i)).isme == 0)//判断哪一方士兵
		                                if (((Soldier)varmy.elementAt(i)).type == selArmyType)
		                                {
		                                    ((Soldier)varmy.elementAt(i)).tox = ((X + Screen_X) * move_unit) / unit_size;
		                                    ((Soldier)varmy.elementAt(i)).toy = ((Y + Screen_Y) * move_unit) / unit_size;
		                                }
		                        }
		                        break b_begin;
		                    }
		
		                    if (((Soldier)varmy.elementAt(s)).isme == 1)
		                    {//选中敌方士兵，全部向其移动
		                        for (int i = 0; i < varmy.size(); i++)
		                        {
		                        	
		                            if (((Soldier)varmy.elementAt(i)).isme == 0)//判断哪一方士兵
		                                if (((Soldier)varmy.elementAt(i)).type == selArmyType)
		                                {
		                                    ((Soldier)varmy.elementAt(i)).tox = ((X + Screen_X) * move_unit) / unit_size;
		                                    ((Soldier)varmy.elementAt(i)).toy = ((Y + Screen_Y) * move_unit) / unit_size;
		                                }
		                        }		
		                        break b_begin;
		                    }		
		                    if (s==-1|| selArmyType==-1 ) break b_begin;
		                    //清除其他选项
		                    for (int i = 0; i < varmy.size(); i++)
		                        if (((Soldier)varmy.elementAt(i)).type == selArmyType)
		                            ((Soldier)varmy.elementAt(i)).IsShowHR = false;
		                    //改选该士兵
		                    this.selArmyid = s;
		                    if (this.selArmyid >= 0 && this.selArmyid < varmy.size())
		                    ((Soldier)varmy.elementAt(this.selArmyid)).IsShowHR = true;
		                    selArmyType = -1;
		                }
		                break b_begin;
					}
				} catch (Exception e) {
					System.out.println("error1");
					for (int i = 0; i < varmy.size(); i++)
						((Soldier) varmy.elementAt(i)).IsShowHR = false;
					selArmyid = -1;
					selArmyType = -1;
					SelectAll = false;
					selBuildingid = -1;
				}
				return;
			}
		}
		
		else if (Isopen1) {//选择菜单上下
			// Up and down wrap through MenuNum1 entries; e.g. up from 0 with 5 entries goes to 4.
			if (k == Canvas.UP) {
				selectid1--;
				if (selectid1 == -1)
					selectid1 = MenuNum1 - 1;
				repaint();
				serviceRepaints();
				return;
			}

			if (k == Canvas.DOWN) {
				selectid1++;
				if (selectid1 == MenuNum1)
					selectid1 = 0;
				repaint();
				serviceRepaints();
				return;
			}

			// doMenu reads selectid1 before it is reset to 0.
			if (code == -6||k==Canvas.FIRE) {// if left soft keypressed
				doMenu(1);
				selectid1 = 0;
				Isopen1 = false;
			}

		}
		else
		{
			if (IsTaskMenu)
			{
				ControlTaskMenu(code);
				return;
			}
			
			if (IsshowTip)
			{
				Iswait = false;
				IsshowTip = false;
				TipStr="";
				repaint();
				serviceRepaints();
			}
			else if (IsShowCancelbuilding)
			{
				// Confirming removes the building at once and leaves a ruin; no resources are
				// given back here.
				if (code == -6 && selBuildingid >= 0 && selBuildingid < vbuilding.size())
                {
					if (((Building)vbuilding.elementAt(selBuildingid)).isme == 0)
                    {
						IsShowCancelbuilding=false;
						Building B = (Building)vbuilding.elementAt(selBuildingid);

                        //清除建筑物
                        Parmy.addElement(new Cadaver(100, B.isme, B.X, B.Y)); 
                        vbuilding.removeElement(B);
                        repaint();
        				serviceRepaints();
                    }
                }
			}
			else if (!IsNeizheng && Isbuy)
			{
				//左软键购买
				if (code == -6||code == -5)
				{
					// Sms.sendsms decides success; only then are 20 gold added and the success
					// line shown.
					if (Sms.sendsms())
					{
						isBuyOk = true;
						Isbuy = true;
						repaint();
						serviceRepaints();
						golden += 20;
					}
				}
			}
		}
		
		//右软键按下，返回战场
		if (code == -7) {
			// Runs after every branch that did not return, so -7 also closes the pause menu,
			// domestic panel, purchase screen and demolish prompt.
			Iswait = false;
			IsShowCancelbuilding=false;
			selectid1 = 0;
			Isopen1 = false;
			IsNeizheng=false;
			Isbuy=false;
			isBuyOk=false;
			repaint();
			serviceRepaints();
		}

	}

	/**
	 * Stops cursor movement when raw codes -1 to -4 are released, unless the pause menu or a task
	 * menu is open.
	 */
	public void keyReleased(int code) {
		if (code == -1 || code == -2
				|| code == -3 || code == -4) {
			if (!Isopen1 && !IsTaskMenu) {//退出移动
				Iswait = false;
				Keyid = -1;
			}
		}
	}

	/**
	 * Cursor thread: about every 30 ms it moves the cursor one step in the held direction, or
	 * scrolls the view once the cursor is at the screen edge, and redraws the background while the
	 * cursor sits on an edge. Exceptions are printed and the loop continues; it has no exit
	 * condition.
	 */
	public void run() {

		long previousFrame = System.currentTimeMillis();
		// 时间记录
		long currentFrame = previousFrame;
		
		while (true)
		{
			try{
				currentFrame = System.currentTimeMillis();
				if (Keyid != -1)
				{
					switch (Keyid)
					{
						case 1:
							if (X > 0)
								X--;
							else
							if (Screen_X > 0)
								Screen_X--;
							break;
						case 2:
							// The cursor advances while X*8 < 220, so it stops at X = 28, and the
							// view stops when it shows the map's right edge: for 30 columns
							// Screen_X stops at (720-240)/8 = 60.
							if (X * move_unit < width_size - 20)
								X++;
							else
							if (Screen_X * move_unit < this.Map_width_size * unit_size
									- width_size)
								Screen_X++;
							break;
						case 3:
							if (Y > 0)
								Y--;
							else
							if (Screen_Y > 0)
								Screen_Y--;
							break;
						case 4:
							// The cursor advances while Y*8 < 304, stopping at Y = 38, and the
							// view stops when its bottom meets the map's bottom.
							if (Y * move_unit < height_size - 16)
								Y++;
							else
							if (Screen_Y * move_unit < this.Map_heigh_size * unit_size
									- height_size)
								Screen_Y++;
							break;
					}
					// Uses the same edge thresholds, so the cached background is rebuilt only
					// while the cursor sits at an edge, where the view may have moved.
					if ((X <= 0 || (X * move_unit) >= width_size - 20 || Y <= 0 || (Y * move_unit) >= height_size - 16) && Keyid != -1)
					{
						Iswait = true;
						paintMap(bg);
						repaint();
						serviceRepaints();
					}
				}
				// Sleeps for the rest of a 30 ms frame; a frame that took 12 ms sleeps 18.
				if (currentFrame - previousFrame < 30) {
					Thread.sleep(30 - (currentFrame - previousFrame));
				}
				previousFrame = System.currentTimeMillis();
			}
		 catch (Exception e) {
			e.printStackTrace();
		}
		}
	}

	/**
	 * Draws one soldier from its side's sprite table, facing 3 as a mirror of facing 2, and leaves
	 * the side's bar colour set (red for the player, blue for the enemy) for the bar below. The
	 * bar shows while fighting or selected and is 25*HR/MaxHR wide: 30 of 60 gives 12 pixels;
	 * types 3 and 5 shift it right by 5 and 13.
	 */
	public void drawSoldier(Graphics g, int type, int isme,
			int direction, int isWar, int state, int x, int y, int HR,int MaxHR,boolean IsShowHR,byte worktype) {
		int n;
		if (isme==0)
		{//画己方士兵
			if (direction==0)
				g.drawImage(Soldier[type][0][isWar][state], x, y, Graphics.LEFT
						| Graphics.TOP);
			if (direction==1)
				g.drawImage(Soldier[type][1][isWar][state], x, y, Graphics.LEFT
					| Graphics.TOP);
			if (direction==2)
				g.drawImage(Soldier[type][2][isWar][state], x, y, Graphics.LEFT
					| Graphics.TOP);
			if (direction==3)
				showImageAni(g, Soldier[type][2][isWar][state], x, y);
			g.setColor(0xff, 0, 0);
		} 
		else if (isme==1)
		{//画敌方士兵
			if (direction==0)
				g.drawImage(ASoldier[type][0][isWar][state], x, y, Graphics.LEFT
						| Graphics.TOP);
			if (direction==1)
				g.drawImage(ASoldier[type][1][isWar][state], x, y, Graphics.LEFT
					| Graphics.TOP);
			if (direction==2)
				g.drawImage(ASoldier[type][2][isWar][state], x, y, Graphics.LEFT
					| Graphics.TOP);
			if (direction==3)
				showImageAni(g, ASoldier[type][2][isWar][state], x, y);
			g.setColor(0, 0, 0xff);
		}
		if (isWar == 1||IsShowHR) // 如果处于战争状态或被选中，画血条
		{
			n = 0;
			if (type == 3) n = 5;//血条横向偏移
			if (type == 5) n = 13;//炮兵血条横向偏移
			g.fillRect(x + n, y, (25 * HR) / MaxHR, 2);
			g.setColor(0, 0, 0);
			g.drawRect(x + n, y, 25, 2);
		}
		
	}



	/**
	 * Draws img flipped left to right by painting it once per pixel column through a one-pixel
	 * clip, each copy placed so a different source column falls in the clip; the clip is reset to
	 * the whole canvas after each column, so any clip set before the call is lost.
	 */
	public void showImageAni(Graphics g, Image img, int x, int y) {
		int w, h;
		w = img.getWidth();
		h = img.getHeight();

		for (int i = 0; i < w; i++) {
			g.setClip(x + i, y, 1, h);
			g.drawImage(img, x - w + 2 * i, y, Graphics.TOP | Graphics.LEFT);
			g.setClip(0, 0, getWidth(), getHeight());
		}

	}

	/**
	 * One simulation tick: dead soldiers leave a corpse and update kills, population, selection
	 * and the end check; idle enemies and idle player types 1 and 3 turn toward anything in sight;
	 * SoldierAction runs for the living; then every tower shoots. A failure while handling one
	 * soldier is swallowed so the rest of the tick still runs.
	 */
	public void action()
	{
		Soldier A;
		Building B;
		int s;
		for (int i = 0; i < varmy.size(); i++) 
		{
			try
			{
			A = (Soldier) varmy.elementAt(i);
			if (A.HR <= 0)
			{//士兵已死亡
				Parmy.addElement(new Cadaver(A.type, A.isme, A.X, A.Y)); 
				// The corpse is part of the cached background, so the background is redrawn now.
				paintMap(bg);
				// Keeps selArmyid on the same soldier after removal: with 5 selected and soldier 3
				// dying it becomes 4, and the dying soldier itself clears the selection.
				if (selArmyid == i) selArmyid = -1;
				if (selArmyid > i)  selArmyid--;
				if (selArmyid < 0) selArmyid = -1;
				//判断哪一方死亡
				if (A.isme == 1) 
					killman++;
				// Each soldier type 0-5 frees one population slot.
				if (A.isme == 0 && people > 0) {
					if (A.type == 0)people--;
					if (A.type == 1)people--;
					if (A.type == 2)people--;
					if (A.type == 3)people--;
					if (A.type == 4)people--;
					if (A.type == 5)people--;					
				}
				varmy.removeElement(A);
				IsGameEnd();
			}
			else
			{
				// Only units standing at their target look for a new one, so an ordered move is
				// not replaced midway.
				if ((A.isme == 1 || (A.isme == 0 && (A.type== 1||A.type== 3))) 
						&& A.tox==A.getx()&&A.toy==A.gety())
				{
					s = -1;
					// Sight is in tiles; getRangeSoldierId scales it by 24 and searches the other
					// side.
					s = this.getRangeSoldierId(A.isme, A.X, A.Y, A.sight);//搜寻敌人
					if (s >= 0 && s < varmy.size())
					{
                        A.tox = ((Soldier)varmy.elementAt(s)).getx();
                        A.toy = ((Soldier) varmy.elementAt(s)).gety();
					}
					//判断哪一方士兵
					if (A.isme == 1)
					{
						// Enemies then look for player buildings in sight, which replaces any
						// soldier target found above.
						s = this.getRangeBuildingId(A.isme, A.X, A.Y, A.sight);//搜寻敌方建筑
						if (s >= 0 && s < vbuilding.size())
						{
							A.tox = ((Building)vbuilding.elementAt(s)).X;
							A.toy = ((Building)vbuilding.elementAt(s)).Y;
						}
					}
				}

				SoldierAction(A);
				
			}
			}catch (Exception e) {
			}
		}
		
		if (vbuilding != null)
		for (int i = 0; i < vbuilding.size(); i++) 
		{
			if (((Building)vbuilding.elementAt(i)).type == 3) {//防御塔
				s = -1;
				B = (Building)vbuilding.elementAt(i);
				// Tower range is 3 + grade[3] tiles, using the player's weapon grade for towers of
				// both sides, centred on the tower's tile corner in pixels.
				s = this.getRangeSoldierId(B.isme, B.X * unit_size, B.Y * unit_size, 3+grade[3]);//搜寻敌人
				if (s >= 0 && s < varmy.size()) {
                    //防御塔箭雨攻击
					TowerarrowAttack(B,(Soldier)varmy.elementAt(s));
                    
				}
			}
		}
	}



	/**
	 * Decides one tick for a living soldier: a priest heals an injured ally, ranged units shoot a
	 * target on their target tile, workers hand in loads at a base, a unit at its target builds,
	 * harvests or steps away from a unit on its spot, a unit next to an enemy building attacks it,
	 * a repairing worker repairs, and otherwise it steps toward its target. Each case but the
	 * hand-in returns; a step moves speed pixels in direction 0 up, 1 down, 2 left or 3 right.
	 */
	public void SoldierAction(Soldier A)
	{//判断士兵行为
		Soldier S;
		byte bl;
		int s;
		
		//判断牧师治疗
		if (A.type == 4)
		{
			// This searches for soldiers of the priest's own side within 1 tile.
			s = this.getRangeSoldierId(1 - A.isme, A.X, A.Y, 1);//搜寻己方士兵
			if (s >= 0 && s < varmy.size())
				if (A != ((Soldier)varmy.elementAt(s)))
				{
					S = ((Soldier)varmy.elementAt(s));
					// A patient must be hurt and either in the priest's column within sight or in
					// its row; only the first soldier found by getRangeSoldierId is considered.
					if (S.HR < S.MaxHR && (A.getx() == S.getx() && abs(A.gety() - S.gety()) <= A.sight
						|| A.gety() == S.gety() && abs(A.gety() - S.gety()) <= A.sight))
					{
						bl=A.direction;
						// Faces the patient: above gives 0, below 1, left 2, right 3, and a
						// patient elsewhere keeps the current facing.
						if (A.getx() == S.getx() && A.gety() > S.gety())  
							bl = 0;
						else if (A.getx() == S.getx() && A.gety() < S.gety())  
							bl = 1;
                        else if (A.gety() == S.gety() && A.getx() > S.getx())  
                        	bl = 2;
                        else if (A.gety() == S.gety() && A.getx() < S.getx())  
                        	bl = 3;
                        
                        //开始治疗
                        equitment( A, S,bl);
						return;

					}
				}
		}
		
        int  fd;
		//弓兵和炮兵远程攻击
        if (A.type == 2 ||A.type == 5)
        {	
            //如果没有发现敌人, 恢复正常状态
        	fd=getSoldierId(A.tox*unit_size,A.toy*unit_size);
        	// Ranged units attack whichever enemy's hit box covers the corner of their target
        	// tile, and return without moving whether or not arrowAttack finds it in range.
        	if (fd >= 0 && fd < varmy.size() &&  ((Soldier)varmy.elementAt(fd)).isme != A.isme) 
        	{
        		arrowAttack(A, (Soldier)varmy.elementAt(fd));   
        		// Toggling state alternates the two animation frames each tick.
        		if (A.state==0)A.state=1;
        		else A.state=0;
                return;
            }
        	else A.isWar = 0;
        }
		//己方农民把木材送回主基地，再寻找新的树
		if (A.type == 0 && A.isme == 0 && A.worktype == 2)
        {
			// Hand-in: shootTime is the carried load, counted once the worker is within squared
			// distance 1 of a player main base at its target tile; e.g. at grade[1] = 2 a load
			// adds 20*3 = 60 wood, then the worker heads for the nearest tree.
			fd=getBuildingIdByXY(A.tox, A.toy);
        	if (fd>=0&&fd<vbuilding.size())
        		if (((Building)vbuilding.elementAt(fd)).type == 0&&((Building)vbuilding.elementAt(fd)).isme == A.isme && A.shootTime > 0)
        			if (Lenth(A.tox, A.toy, A.getx(), A.gety()) <= 1)
        			{
        				wood += 20 * (grade[1] + 1);
        				A.shootTime = 0;
        				parent.playSound7();
        				if (A.worktype == 2)  FindMyOre(A, 2);                             
        			}
        }
		//己方农民把黄金送回主基地，再寻找新的金矿
		if (A.type == 0 && A.isme == 0 && A.worktype == 5)
        {
			fd=getBuildingIdByXY(A.tox, A.toy);
        	if (fd>=0&&fd<vbuilding.size())
        		if (((Building)vbuilding.elementAt(fd)).type == 0&&((Building)vbuilding.elementAt(fd)).isme == A.isme && A.shootTime > 0)
        			if (Lenth(A.tox, A.toy, A.getx(), A.gety()) <= 1)
        			{
        				// Gold works the same way with grade[2]: grade 0 adds 20 per load.
        				golden += 20 * (grade[2] + 1);
        				A.shootTime = 0;
        				parent.playSound7();
        				if (A.worktype == 5) FindMyOre(A, 5);
        			}
        }
		//士兵是否已进入目的地
		if (A.tox == A.getx() && A.toy == A.gety())
        {
            //工人修房
			if (A.type == 0 && A.isme == 0 && A.worktype == 1)
            {
				// Building: each tick adds 1 HR to the unfinished building at the target tile,
				// which starts from the 0 HR set when it was placed; with no unfinished building
				// there the worker drops the job.
				s = getBuildingIdByXY(A.tox, A.toy);
				if (s>=0&&s<vbuilding.size()
						&& ((Building)vbuilding.elementAt(s)).HR < ((Building)vbuilding.elementAt(s)).MaxHR)
                {
					A.isWar = 1;
					((Building)vbuilding.elementAt(s)).HR++;
					parent.playSound6();
					if (((Building)vbuilding.elementAt(s)).HR == ((Building)vbuilding.elementAt(s)).MaxHR) 
					{
						((Building)vbuilding.elementAt(s)).IsShowHR = false;
						parent.playSound7();
						// Tutorial help 1, 4 and 5 follow the first finished base, house and type
						// 2 building on level 0.
						if (parent.selgateid==0&&((Building)vbuilding.elementAt(s)).type == 0)showhelp(1);
						if (parent.selgateid==0&&((Building)vbuilding.elementAt(s)).type == 1)showhelp(4);
						if (parent.selgateid==0&&((Building)vbuilding.elementAt(s)).type == 2)showhelp(5);

						A.worktype = 0;
						A.isWar = 0;
						// After a building completes, the worker steps down one tile off its tile,
						// unless it stands on the last row.
						if (A.toy != this.Map_heigh_size - 1)
							A.toy++;
					}
                }
                else          
                	A.worktype = 0;
				if (A.state==0)A.state=1;
        		else A.state=0;
                return;
            }
            //工人伐木，搜寻到新位置
			if (A.type == 0 && A.isme == 0 && A.worktype == 2 && InMap(A.getx(), A.gety()) && 
                (this.Map[A.getx()][A.gety()] == 20 || this.Map[A.getx()][A.gety()] == 21 || this.Map[A.getx()][A.gety()] == 22))
            {
				// Each tick adds 8 to the load and takes 1 from the tile, so a load is full after
				// 10 ticks: a tree's 120 units give 12 loads and a gold tile's 100 give 10.
				if (A.shootTime < 80)
                {
					parent.playSound6();
					A.shootTime += 8;
                    //伐木
                	MapRes[A.getx()][A.gety()]--;
					if (MapRes[A.getx()][A.gety()] <= 0)
                    {//清除树
                        // The cleared tile becomes ground 0, which the background already shows
                        // under trees.
                        this.Map[A.getx()][A.gety()] = 0;
                        if (A.worktype == 2) FindMyOre(A, 2);
                        A.isWar = 0;
                    }
					else A.isWar = 1;
	                if (A.state==0)A.state=1;
	        		else A.state=0;
                }
                else
                { //采集已满，返回主基地
                    A.isWar = 0;                   
                    // A full worker walks to its nearest main base; the hand-in above happens on a
                    // later tick.
                    FindMyField(A, 0);//寻找主基地
                } 
                return; 
            }    
            //工人采金，搜寻到新位置
			if (A.type == 0 && A.isme == 0 && A.worktype == 5 && InMap(A.getx(), A.gety()) && 
                this.Map[A.getx()][A.gety()] == 24)
            {
				if (A.shootTime < 80)
                {
					parent.playSound5();
					A.shootTime += 8;
                    //开矿
                	MapRes[A.getx()][A.gety()]--;
					if (MapRes[A.getx()][A.gety()] <= 0)
                    {//清除矿
                        this.Map[A.getx()][A.gety()] = 0;
                        if (A.worktype == 5) FindMyOre(A, 5);
                        A.isWar = 0;
                    }
					else A.isWar = 1;
	                if (A.state==0)A.state=1;
	        		else A.state=0;
                }
                else
                { //采集已满，返回主基地
                    A.isWar = 0;
                    FindMyField(A, 0);//寻找主基地
                } 
                return; 
            }

            A.isWar = 0;//解除战争状态
            s = -1;
            // getSoldierId returns the first soldier covering this soldier's own position; if that
            // is another soldier, this one picks a neighbouring target with each offset from
            // parent.getrandom(3) - 1, kept inside the map.
            s = getSoldierId(A.X, A.Y);//搜寻同位置士兵
            //查找是否有重合士兵
            if (s >= 0 && s < varmy.size() && (Soldier)varmy.elementAt(s) != A)
            {
            	int dx,dy;
                dx = parent.getrandom(3) - 1;
                dy = parent.getrandom(3) - 1;
                if (A.getx()+dx >= 0 && A.getx()+dx < this.Map_width_size)
                	A.tox = A.getx() + dx;
                if (A.gety()+dy >= 0 && A.gety()+dy < this.Map_heigh_size)
                	A.toy = A.gety() + dy;
            }
            return;
        }
		else
		{
			if (A.state==0)A.state=1;
    		else A.state=0;
		}
		//查找目标位置是否有建筑，有则摧毁/修理
        s = -1;
        int Weight = 1;
        // A building is found when the corner pixel of the target tile falls inside its box, and
        // squared distance 1 means standing on or next to the target tile.
        s = getBuildingId(A.tox * unit_size, A.toy * unit_size);    
		if (s >= 0 && s < vbuilding.size() && ((Building)vbuilding.elementAt(s)).isme != A.isme &&
            Lenth(A.tox, A.toy, A.getx(), A.gety()) <= Weight)
        {//摧毁
            // Ranged units take 1 HR a tick from the building and fire an arrow, and handle the
            // ruin and end check here instead of in Destory.
            if (A.type == 2||A.type == 5)
            {
            	arrowAttack(A, null);
            	if (s >= 0 && s < vbuilding.size())
                {
            		((Building)vbuilding.elementAt(s)).HR--;
            		if (((Building)vbuilding.elementAt(s)).HR <= 0)
                    {
                        killbuilding++;
                        if (s == selBuildingid) selBuildingid = -1;
                        //清除被摧毁的建筑
                        Building B = (Building)vbuilding.elementAt(s);
                        Parmy.addElement(new Cadaver(100, B.isme, B.X, B.Y)); 
                        vbuilding.removeElement(B);
                        IsGameEnd();
                        
                    }
            	repaint();
				serviceRepaints();
                }
            }
            else
            	Destory(A, s);
            return;
        }
        // Repairs need the worker on or next to a player building at its target.
        if(A.type == 0 && A.isme == 0 && A.worktype == 4)
        {//工人修理房间行为
			if (s >= 0 && s < vbuilding.size() && ((Building)vbuilding.elementAt(s)).isme == A.isme &&
                Lenth(A.tox, A.toy, A.getx(), A.gety()) <= Weight)
            {
				Repair(A, s);
				return;
            }
        }
            
        //寻路
        int len = 1;
        // Greedy step: the four neighbours are scored by squared distance to the target, sorted
        // nearest first and tried in order. E.g. from (5,5) to (8,5), up 10, down 10, left 16 and
        // right 4 sort to {3,0,1,2}, so the unit steps right; the bubble sort is stable, keeping
        // up before down on a tie.
        int N = 4;
        int[] b = new int[4];
        int[] a = new int[4];
        b[0] = Lenth(A.tox, A.toy, A.getx(), A.gety() - len);
        b[1] = Lenth(A.tox, A.toy, A.getx(), A.gety() + len);
        b[2] = Lenth(A.tox, A.toy, A.getx() - len, A.gety());
        b[3] = Lenth(A.tox, A.toy, A.getx() +len, A.gety());
        
        for (int i = 0; i < N; i++)
            a[i] = i;
        for (int i = N - 1; i >= 0; i--)
            for (int j = 0; j < i; j++)
                if (b[j] > b[j + 1]) 
                {
                    int t = b[j + 1];
                    b[j + 1] = b[j];
                    b[j] = t;
                    t = a[j + 1];
                    a[j + 1] = a[j];
                    a[j] = t;
                }

        // 100 means no neighbour is open, so the soldier stays put this tick.
        bl = this.controlAttackSolder(A, a);
        if (bl == 100) return;
        else A.direction = bl;

        switch (A.direction)
        {
            case 0:
                A.Y -= A.speed;
                break;
            case 1:
                A.Y +=A.speed;
                break;
            case 2:
                A.X -= A.speed;
                break;
            case 3:
                A.X += A.speed;
                break;    
		}
	}
	
	//获取坐标位置上是否有士兵,有则返回编号，否则返回-1
	public int getSoldierId(int x,int y)	
	{
		Soldier C;
		for (int i = 0; i < varmy.size(); i++)
	    {
			C = (Soldier)varmy.elementAt(i);
            // The hit box is 21 pixels wide from X and 23 tall from Y-3; the lowest index wins
            // where boxes overlap, and both sides are searched.
            if (x >= C.X && x <= (C.X  +20))
            {
                if (y >= (C.Y - 3) && y <= (C.Y + 24 - 5))
                    return i;
            }
	    }
		return -1;		
	}
	
	//获取坐标位置上是否有建筑,有则返回编号，否则返回-1
    public int getBuildingId(int x,int y)
    {
    	// Each building's box is set by type, 44x36 for type 1, 44x56 for type 3 and 80x60
    	// otherwise, and shifted by (-25,-10) to match the sprite offset in paint(); e.g. a type 1
    	// at tile (4,6) covers x 71 to 115 and y 134 to 170.
    	Building C;
        int xw,yw;
        xw=70;
        yw=40;
        for (int i = 0; i < vbuilding.size(); i++)
        {
        	C = (Building)vbuilding.elementAt(i);
        	if (C.type==1)
        	{
        		xw=44;
        		yw=36;            				
        	}
        	else if (C.type==3)
        	{//防御塔
        		xw=44;
        		yw=56;
        	}
            else 
            {
        		xw=80;
        		yw=60;
            }
            if ((x >= (C.X * unit_size -25)) && (x <= (C.X * unit_size +xw-25)))//25为建筑绘画X偏移量
            {
                if (y >= (C.Y * unit_size -10) && y <= (C.Y * unit_size + yw-10))
                    return i;
            }
        }
        return -1;
    }
    
    /**
     * Matches a building's anchor tile exactly, unlike the pixel box of getBuildingId.
     */
    public int getBuildingIdByXY(int x,int y)//根据地图坐标，返回建筑编号
    {
    	Building C;
        for (int i = 0; i < vbuilding.size(); i++)
        {
        	C = (Building)vbuilding.elementAt(i);
            if (x == C.X &&y == C.Y)
                return i;
        }
        return -1;
    }
    
    /**
     * True if a main base of side Who has its tile corner within Range*24 pixels of (x, y) on both
     * axes; the build menu asks for 5 tiles, i.e. 120 pixels.
     */
    public boolean getRangeMainBase(int Who, int x, int y,int Range)//搜寻附近是否有主基地
    {
    	Building C;
        int r,px,py;
        r = Range * unit_size;
        for (int i = 0; i < vbuilding.size(); i++)
        {
        	C = (Building)vbuilding.elementAt(i);
        	px=C.X * unit_size;
        	py=C.Y * unit_size;
            if (C.type == 0)
                if (Who == C.isme)
                    if ((x >= px - r) && (x <= px + r))
                    {
                        if (y >= py - r && y <= py + r)
                            return true;
                    }
        }
        return false;
    }
    
    /**
     * Returns the first building not of side Who whose tile corner lies in a square of half-width
     * Range*24 pixels around (x, y), or -1.
     */
    public int getRangeBuildingId(int Who, int x, int y,int Range)//搜寻范围内的敌方建筑
    {
    	Building C;
        int r,px,py;
        r = Range * unit_size;
        for (int i = 0; i < vbuilding.size(); i++)
        {
        	C = (Building)vbuilding.elementAt(i);
        	px=C.X * unit_size;
        	py=C.Y * unit_size;
            if (Who != C.isme)
                if ((x >= px - r) && (x <= px + r))
                {
                    if (y >= py - r && y <= py + r)
                        return i;
                }
        }
        return -1;
    }
    
    /**
     * Returns the first soldier not of side Who within a square of half-width Range*24 pixels
     * around (x, y), or -1; callers pass their own side to find opponents, and the priest passes
     * the other side to find its own.
     */
    public int getRangeSoldierId(int Who, int x, int y,int Range)//搜寻范围内一定范围的士兵
    {
    	Soldier C;
        int r,px,py;
        r = Range * unit_size;
        for (int i = 0; i < varmy.size(); i++)
        {
        	C = (Soldier)varmy.elementAt(i);
            if (Who != C.isme)
            {
            	px=C.X;
            	py=C.Y;
                if ((x >= px - r) && (x <= px + r))
                {
                    if (y >= py - r && y <= py + r)
                        return i;
                }
            }
        }
        return -1;
    }

    /**
     * Clears fog on every tile within Manhattan distance r of (x, y), walking column by column
     * over the 2r*r+2r+1 tiles of the diamond; e.g. r = 1 visits (-1,0), (0,-1), (0,0), (0,1),
     * (1,0). The offsets are bytes, so r must stay below 128, and tiles off the map are skipped.
     */
    public void sightRange(int x, int y, int r) {
        int x0 = x, y0 = y; //点(x0,y0)为中心点
        byte xx = (byte)(-r);
        byte yy = 0;
        int i = 0;
        int n = r * (4 + (r - 1) * 2) + 1;//包括中间空出一点，所以+1
        while (i < n) {
        	x = x0 + xx;
        	y = y0 + yy;
            if (x >= 0 && x < this.Map_width_size //符合图域类型
                    && y >= 0 && y < this.Map_heigh_size)
            { 
                MapFog[x][y] = false;
            }
            if (Math.abs(xx) + Math.abs(yy) == r && yy >= 0) {
                xx = (byte)(xx + 1);
                yy = (byte)(Math.abs(xx) - r);
            } else {
                yy = (byte)(yy + 1);
            }
            i++;
        }
    }
    
    /**
     * Reveals around every player soldier by its sight and every player building with radius 2;
     * fog only clears here.
     */
    public void Recovery()//己方恢复视野
    {
        for (int i = 0; i < varmy.size(); i++)
            if (((Soldier)varmy.elementAt(i)).isme == 0)//己方
                sightRange(((Soldier)varmy.elementAt(i)).getx(), ((Soldier)varmy.elementAt(i)).gety(),((Soldier)varmy.elementAt(i)).sight);
        for (int i = 0; i < vbuilding.size(); i++)
        	if (((Building)vbuilding.elementAt(i)).isme == 0)//己方
                sightRange(((Building)vbuilding.elementAt(i)).X, ((Building)vbuilding.elementAt(i)).Y, 2);
    }
    
    public boolean InMap(int x, int y)//判断是否在地图之内
    {
        if (x >= 0 && y >= 0)
            if (x < this.Map_width_size && y < this.Map_heigh_size)           
                return true;
        return false;
    }
    
    /**
     * First fights: an enemy within 24 pixels on both axes stops both units on their tiles and
     * runs Battle. Then it tries directions in the order given by a and returns the first whose
     * neighbour is inside the map, open ground (code 0-9) or the tree or gold this worker
     * harvests, and has no building anchored on it; 100 if none.
     */
    public byte controlAttackSolder(Soldier A, int []a)//攻击士兵,如有敌方士兵在旁边
    {
        int s,Weight,tex;
        s = -1;
        Weight = 1;
        s = getRangeSoldierId(A.isme, A.X, A.Y, Weight);//搜寻范围内士兵
        if (s>=0&&s<varmy.size() && ((Soldier)varmy.elementAt(s)).isme != A.isme)
        {//如有敌人近距离，则攻击
            A.tox = A.getx();
            A.toy = A.gety();
            ((Soldier)varmy.elementAt(s)).tox = ((Soldier)varmy.elementAt(s)).getx();
            ((Soldier)varmy.elementAt(s)).toy = ((Soldier)varmy.elementAt(s)).gety();
            Battle(A, (Soldier)varmy.elementAt(s));
        }
        else
        	A.isWar = 0;
        
        tex=10;
        for (int i = 0; i < 4; i++)
        {               
            if (a[i] == 0)
            {//向上移动    
               
                if (A.gety() > 0 && (this.Map[A.getx()][A.gety() - 1] >= 0 && this.Map[A.getx()][A.gety() - 1] < tex||IsWorking(A, A.getx(), A.gety() - 1)) &&
                	getBuildingIdByXY(A.getx(), A.gety() - 1)==-1)
                	{
                    return 0;
                }
                
            }
            else
            if (a[i] == 1)
            {//向下移动
             
                if (A.gety() < this.Map_heigh_size - 1 && (this.Map[A.getx()][A.gety() +1] >= 0 && this.Map[A.getx()][A.gety() +1] < tex||IsWorking(A, A.getx(), A.gety() +1)) &&
                		getBuildingIdByXY(A.getx(), A.gety() + 1)==-1)
	            {
	                return 1;
	            }
            }
            else
            if (a[i] == 2)
            {//向左移动
            	
            	if (A.getx() > 0 && (this.Map[A.getx() - 1][A.gety()] >= 0 && this.Map[A.getx() - 1][A.gety()] < tex||IsWorking(A, A.getx() - 1, A.gety())) &&
            		getBuildingIdByXY(A.getx() - 1, A.gety())==-1)
	            {
	                return 2;
	            }
            }
            else
            if (a[i] == 3)
            {//向右移动
            	if (A.getx() < this.Map_width_size - 1 && (this.Map[A.getx() + 1][A.gety()] >= 0 && this.Map[A.getx() + 1][A.gety()] < tex||IsWorking(A, A.getx() + 1, A.gety())) &&
            		getBuildingIdByXY(A.getx() + 1, A.gety())==-1)
	            {
	                return 3;
	            }                
            }
        }// 如果没找到合适的地形, 退出

        return 100;
    }
    
    /**
     * True when a harvesting player worker may step onto (x, y): a tree for worktype 2, gold for
     * worktype 5.
     */
    public boolean IsWorking(Soldier A,int x,int y)//此处工作
    {
		if (A.type == 0 && A.isme == 0 && A.worktype == 2 && 
                (this.Map[x][y] >= 20 && this.Map[x][y] < 23))
            return true;
		if (A.type == 0 && A.isme == 0 && A.worktype == 5 && 
                (this.Map[x][y] == 24))
            return true;
		return false;
    }
    
    /**
     * Turns the worker toward its target, the longer axis winning and ties going horizontal, then
     * adds 1 HR per tick to a damaged building of its side; at full HR it clears the job and its
     * target.
     */
    public void Repair(Soldier A, int B)//修理建筑
    {
		if (A.tox - A.getx() >= 0 && abs(A.tox - A.getx()) >= abs(A.toy - A.gety()))              
	            A.direction = 3;
		else
			if (A.toy - A.gety() >= 0 && abs(A.tox - A.getx()) < abs(A.toy - A.gety()))
	                A.direction = 1;
			else
				if (A.tox - A.getx() < 0 && abs(A.tox - A.getx()) >= abs(A.toy - A.gety()))
                    A.direction = 2;
				else
					if (A.toy - A.gety() < 0 && abs(A.tox - A.getx()) < abs(A.toy - A.gety()))
                        A.direction = 0;
		
        //己方兵修理己方建筑
		if (B >= 0 && B < vbuilding.size() && A.isme == ((Building)vbuilding.elementAt(B)).isme &&
				((Building)vbuilding.elementAt(B)).HR < ((Building)vbuilding.elementAt(B)).MaxHR)
        {
			A.isWar = 1;
			((Building)vbuilding.elementAt(B)).IsShowHR = true;
			((Building)vbuilding.elementAt(B)).HR++;                
						
			if (((Building)vbuilding.elementAt(B)).HR >= ((Building)vbuilding.elementAt(B)).MaxHR)
            {
				A.worktype = 0;
				A.tox = A.getx();
				A.toy = A.gety();
				A.isWar = 0;
				((Building)vbuilding.elementAt(B)).IsShowHR = false;       
            }
            repaint();
			serviceRepaints();
        }

    }

    /**
     * Melee attack on a building: the same facing rule as Repair and 1 HR per tick; at 0 HR it
     * vibrates, counts the kill, clears a matching selection, replaces the building with a ruin,
     * redraws the background and checks for the end.
     */
    public void Destory(Soldier A, int B)//摧毁建筑
    {//士兵摧毁建筑
    	
		if (A.tox - A.getx() >= 0 && abs(A.tox - A.getx()) >= abs(A.toy - A.gety()))              
	            A.direction = 3;
		else
		if (A.toy - A.gety() >= 0 && abs(A.tox - A.getx()) < abs(A.toy - A.gety()))
            A.direction = 1;
		else
		if (A.tox - A.getx() < 0 && abs(A.tox - A.getx()) >= abs(A.toy - A.gety()))
                A.direction = 2;
		else
		if (A.toy - A.gety() < 0 && abs(A.tox - A.getx()) < abs(A.toy - A.gety()))
                A.direction = 0;
		
        //士兵攻击敌方建筑
        if (B >= 0 && B < vbuilding.size()&&A.isme != ((Building)vbuilding.elementAt(B)).isme)
        {
			A.isWar = 1;
			((Building)vbuilding.elementAt(B)).HR--;            
            if (((Building)vbuilding.elementAt(B)).HR <= 0)
            {
            	parent.Vibra();
                killbuilding++;
                A.isWar = 0;
                //清除建筑物
                if(B==selBuildingid)selBuildingid = -1;                
                Building BB = (Building)vbuilding.elementAt(B);
                Parmy.addElement(new Cadaver(100, BB.isme, BB.X, BB.Y)); 
                vbuilding.removeElement(BB);

				paintMap(bg);
                IsGameEnd();
            }
            repaint();
			serviceRepaints();
        }
    }

    /**
     * Melee exchange started by A. Within 20 pixels both fight, face each other by the longer
     * axis, and B is pushed 6 pixels away from A if the tile behind it is open and unbuilt. B then
     * loses 4+m HR, later rules overriding earlier ones, even when farther apart: a player type 3
     * hitting an enemy type 2 sets m to 3, then -2, so B loses 2.
     */
    public void Battle(Soldier A, Soldier B)
    {//士兵交战
    	byte t;
    	int m,Weight,stp;
    	m=0;
    	Weight = 20;
    	stp=6;
    	t=12;
    	
        if (abs(A.X - B.X) <= Weight && abs(A.Y - B.Y) <= Weight)
        {
            A.isWar = 1;
            B.isWar = 1;
            if (B.X - A.X >= 0 && abs(B.X - A.X) >= abs(B.Y - A.Y))
            {   A.direction = 3;
                B.direction = 2;
            }
            else if (B.Y- A.Y >= 0 && abs(B.X - A.X) < abs(B.Y- A.Y))
            {   A.direction = 1;
                B.direction = 0;
            }
            else if (B.X - A.X < 0 && abs(B.X - A.X) >= abs(B.Y- A.Y))
            {   A.direction = 2;
                B.direction = 3;
            }
            else if (B.Y- A.Y < 0 && abs(B.X - A.X) < abs(B.Y - A.Y))
            {   A.direction = 0;
                B.direction = 1;
            }
            
            // The push goes to the tile on B's far side from A; t = 12 accepts codes 0-11 here, a
            // wider set than walking.
            if (B.direction == 1 && B.gety() > 0 && this.Map[B.getx()][B.gety() - 1] >= 0 && this.Map[B.getx()][B.gety() - 1] < t&&
            		getBuildingIdByXY(B.getx(), B.gety() - 1)==-1)
                B.Y -= stp;
            
            if (B.direction == 0 && B.gety() < this.Map_heigh_size - 1 && this.Map[B.getx()][B.gety() +1] >= 0 && this.Map[B.getx()][B.gety() +1] < t&&
            		getBuildingIdByXY(B.getx(), B.gety() +1)==-1)
                B.Y += stp;
                            
            if (B.direction == 3 && B.getx() > 0 && this.Map[B.getx() - 1][B.gety()] >= 0 && this.Map[B.getx() - 1][B.gety()] < t&&
            		getBuildingIdByXY(B.getx() - 1, B.gety())==-1)
                B.X -= stp;
               
            if (B.direction == 2 && B.getx() < this.Map_width_size - 1 && this.Map[B.getx() + 1][B.gety()] >= 0 && this.Map[B.getx() + 1][B.gety()] < t&&
            		getBuildingIdByXY(B.getx() + 1, B.gety())==-1)
                B.X += stp;                
        }
        else
        {
            A.isWar = 0;
            B.isWar = 0;
        }
        
        if (B.type == 0 && B.isme == 0) m = 4;
        if (B.type == 2 && B.isme == 0) m = 6;
        if (B.type == 3 && B.isme == 0) m = - 1;
        if (A.type == 3 && A.isme == 0) m =3;
        if (A.type == 1 && A.isme == 1) m =2;
        if (A.type == 2 && A.isme == 1) m =4;
        if (B.type == 2 && B.isme == 1) m =- 2;
        B.HR -= 4+m;
        
        parent.playSound3();
    }
    
    /**
     * Tower shot: fires on the first call and then every fifth, since shootTime runs up to 5 and
     * is reset to 0 on each shot; each shot adds an arrow and takes 6 HR at once.
     */
    public void TowerarrowAttack(Building A, Soldier B)//防御塔箭雨伤害
    {
    	if (A.shootTime == 5 || A.shootTime == 0)
    	{
	        if (varrow.size() > 10) varrow.removeAllElements();
	        varrow.addElement(new Arrow(A.X*unit_size, A.Y*unit_size, 
	        		B.X, B.Y,null));

	        A.shootTime = 0;
	        if (B!=null)
	        	B.HR -=6;//防御塔伤害6
    	}
        A.shootTime++;
    }
    
    /**
     * Ranged attack on B, or on the target tile when B is null. In range means squared tile
     * distance up to sight squared, so sight 4 allows 16, e.g. 3 across and 2 down (13). Shots
     * follow the tower rhythm; archers deal 6 and type 5 deals 20 as the arrow is created. A shot
     * enemy retargets the shooter's tile whether or not it was in range.
     */
    public void arrowAttack(Soldier A, Soldier B)//士兵远程射击
    {
    	int s,fx,fy;
    	//没有目标士兵时以目的地为目标
    	int tx = B != null ? B.getx() : A.tox;
    	int ty = B != null ? B.gety() : A.toy;
		if (Lenth(tx, ty, A.getx(), A.gety()) <= A.sight * A.sight)//距离
	    {
			A.isWar = 1;
	        if (A.toy - A.gety() < 0 && abs(A.toy - A.gety()) >= abs(A.tox - A.getx()))
                A.direction = 0;
			else
			if (A.toy - A.gety() >= 0 && abs(A.toy - A.gety()) >= abs(A.tox - A.getx()))
                A.direction = 1;
			else
			if (A.tox - A.getx() < 0 && abs(A.toy - A.gety()) < abs(A.tox - A.getx()))
                A.direction = 2;
			else
			if (A.tox - A.getx() >= 0 && abs(A.toy - A.gety()) < abs(A.tox - A.getx()))
                A.direction = 3;

	        //弓兵士兵图的图形偏移量
            fx=0;fy=0;
	        // Launch offsets pick the sprite edge matching the facing, e.g. 20 right and 10 down
	        // when facing right.
	        switch (A.direction)
            {
	            case 0:
	            	fx=10;
	                break;
	            case 1:
	            	fx=10;
	            	fy=20;
	                break;
	            case 2:
	            	fy=10;
	                break;
	            case 3:
	            	fx=20;
	            	fy=10;
	                break;
            }
            
	        int tirepoint=0;
			if (A.shootTime == 5 || A.shootTime == 0)
	        {
                if (varrow.size() > 10) varrow.removeAllElements();
	        	// The arrow flies to a point 10 pixels inside the target tile's corner.
	        	varrow.addElement(new Arrow(A.X+fx, A.Y+fy,
	        			A.tox*unit_size + 10, A.toy*unit_size + 10,A));

	            A.shootTime = 0;
                if (B != null)
                {
                    if (A.type == 2)
                        B.HR -=6;//普通弓箭手
                    if (A.type == 5)
                        B.HR -= 20;//炮弹兵
                }
            }            
	        
	        A.shootTime++;
	    }
		
        //敌方士兵被攻击后向射手移动
		if (B !=null&&B.isme == 1)
        {
			B.tox = A.getx();
			B.toy = A.gety();
        }
		return;
    }

    /**
     * Heals B by grade[4]+1 per call while hurt, showing its bar; at full HR the bar hides and the
     * healer leaves fighting state. E.g. grade 2 heals 3 per tick.
     */
    public void equitment(Soldier A, Soldier B,byte b)
    {//士兵为对方治疗
		B.IsShowHR=true;
		A.direction=b;
		A.isWar=1;
		if (B.HR < B.MaxHR) //治疗量为宗教等级+1
			B.HR += (grade[4] + 1);			
		if (A.state==0)A.state=1;
		else A.state=0;

		if (B.HR >= B.MaxHR)
        {
			B.IsShowHR = false;
			A.isWar = 0;
        }
    }

    /**
     * Points A at the nearest building of its side with type B by squared distance, ties going to
     * the later one; returns false and leaves the target unchanged when there is none or all are
     * 100 or more tiles away.
     */
    public boolean FindMyField(Soldier A, int B)//搜寻最近的指定类型己方建筑
    {
        int x=- 1,y=- 1,px,py;
        px = A.getx();
        py = A.gety();
        int d = 10000;
        for (int i = 0; i < vbuilding.size(); i++)
        if (((Building)vbuilding.elementAt(i)).isme == A.isme && B == ((Building)vbuilding.elementAt(i)).type)
        if (d >= Lenth(((Building)vbuilding.elementAt(i)).X, ((Building)vbuilding.elementAt(i)).Y, px, py))
        {
            d = Lenth(((Building)vbuilding.elementAt(i)).X, ((Building)vbuilding.elementAt(i)).Y,px, py);
            x = ((Building)vbuilding.elementAt(i)).X;
            y = ((Building)vbuilding.elementAt(i)).Y;
        }
        if (d < 10000)
        {
            A.tox = x;
            A.toy = y;
            return true;
        }
        return false;
    }

    /**
     * The same search as FindMyField, over damaged buildings of any type.
     */
    public boolean FindHurtMyField(Soldier A)//寻找受伤己方建筑
    {
        int x= - 1,y= - 1,px,py;
        px = A.getx();
        py = A.gety();
        int d = 10000;
        for (int i = 0; i < vbuilding.size(); i++)
        if (((Building)vbuilding.elementAt(i)).isme == A.isme)
        if (((Building)vbuilding.elementAt(i)).HR < ((Building)vbuilding.elementAt(i)).MaxHR)
        if (d >= Lenth(((Building)vbuilding.elementAt(i)).X, ((Building)vbuilding.elementAt(i)).Y,px, py))
        {
            d = Lenth(((Building)vbuilding.elementAt(i)).X,((Building)vbuilding.elementAt(i)).Y, px, py);
            x = ((Building)vbuilding.elementAt(i)).X;
            y = ((Building)vbuilding.elementAt(i)).Y;
        }
        if (d < 10000)
        {
            A.tox = x;
            A.toy = y;
            return true;
        }
        return false;
    }

    /**
     * Scans the whole map for the nearest tree (B = 2) or gold tile (B = 5) and makes it A's
     * target, so the cost grows with map area.
     */
    public boolean FindMyOre(Soldier A,int B)//搜寻最近的树或金矿
    {
        int x= - 1,y= - 1,px,py;
        px = A.getx();
        py = A.gety();
        int d = 10000;
        for (int i = 0; i < this.Map_width_size; i++)
        	for (int j = 0; j < this.Map_heigh_size; j++)
        	{
        		if (B == 2)
        		if ((this.Map[i][j]==20|| this.Map[i][j]==21||this.Map[i][j]==22)&& d >= Lenth(i, j,px, py))
        		{
        			d = Lenth(i, j, px, py);
                    x = i;
                    y = j;
        		}
        		if (B == 5)
	            if ((this.Map[i][j]==24)&& d >= Lenth(i, j,px, py))
	            {
	            	d = Lenth(i, j, px, py);
	                x = i;
	                y = j;
	            }
        	}
        if (d < 10000)
        {
            A.tox = x;
            A.toy = y;
            return true;
        }
        return false;
    }

	/**
	 * Top bar with wood, gold and population over its maximum, plus the soft-key label at the
	 * bottom left.
	 */
	public void drawStatue(Graphics g) {
		g.setColor(0xff, 0xff, 0xff);

		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		g.drawImage(Itempic[0], 10, 1, Graphics.LEFT | Graphics.TOP);
		g.drawImage(Itempic[1], 70, 1, Graphics.LEFT | Graphics.TOP);
		g.drawImage(Itempic[2], 120, 1, Graphics.LEFT | Graphics.TOP);

		g.drawString(wood + "", 25,3, Graphics.LEFT | Graphics.TOP);
		g.drawString(golden + "", 85, 3, Graphics.LEFT | Graphics.TOP);
		g.drawString(people + "/" + Maxpeople, 135,3, Graphics.LEFT | Graphics.TOP);

		//绘画菜单选项
		parent.paintChar(g, "选项",2,this.height_size-18);
	}

	/**
	 * Asks for a repaint and waits for it through serviceRepaints.
	 */
	public void showState() {
		Iswait = true;
		repaint();
		serviceRepaints();
	}

	/**
	 * MenuNum1 comes from this list, so keyPressed wraps over these five entries once the menu has
	 * been drawn.
	 */
	public void drawMainMenu(Graphics g)
	{
		String[] menuNum1 = { "继续游戏", "重新开始", "内政管理", "显示地图", "返回菜单" }; 
		MenuNum1 = menuNum1.length;
		parent.splashfrm.drawMainMenu(g, menuNum1, 22, 38, 20, selectid1);
	}
	
	/**
	 * Wraps TipStr at 9 characters a line for up to 6 lines, 54 characters, and draws nothing past
	 * that; the box height is (length/9+1)*19+4, so 20 characters give 3 rows and 61 pixels.
	 */
	public void showtip(Graphics g)
	{
		if (TipStr.length() == 0)
		{
			IsshowTip = false;
			return;
		}
		String str;
		int starX = 4,starY = 30,W,H;
		W=168;
		H=(TipStr.length()/9+1)*19+4;///设置绘画辅助线
		
	    Iswait = true;	    
	    str=TipStr;
	    
	    parent.paintButton(g, starX, starY, W, H);
	    
	    g.setColor(0xff,0xff,0xff);
	    if (str.length()<=9)
	    {
	    	parent.paintChar(g, str, starX +6, starY+4+0* 17);
	    }
	    else
	    {
	    	parent.paintChar(g, str.substring(0, 9),starX +6,starY+4+0* 17);
	    	if (str.length()<18)
	    		parent.paintChar(g, str.substring(9, str.length()), starX +6,starY+4+1 * 17);
	    	else
	    	{
	    		parent.paintChar(g, str.substring(9, 18),starX +6,starY+4+1* 17);
	    		if (str.length()<27)
	        		parent.paintChar(g, str.substring(18, str.length()), starX +6,starY+4+2 * 17);
	    		else
	    		{
		    		parent.paintChar(g, str.substring(18, 27),starX +6,starY+4+2* 17);
		    		if (str.length()<36)
		        		parent.paintChar(g, str.substring(27, str.length()), starX +6,starY+4+3* 17);
		        	else
			    	{
			    		parent.paintChar(g, str.substring(27, 36),starX +6,starY+4+3* 17);
			    		if (str.length()<45)
			        		parent.paintChar(g, str.substring(36, str.length()), starX +6,starY+4+4 * 17);
			    		else
			    		{
				    		parent.paintChar(g, str.substring(36, 45),starX +6,starY+4+4* 17);
				    		if (str.length()<54)
				        		parent.paintChar(g, str.substring(45, str.length()), starX +6,starY+4+5* 17);
				    		else
				    			parent.paintChar(g, str.substring(45, 54),starX +6,starY+4+5* 17);
			    		}
		    		}	    		
	    		}
	    	}
	    }		
	    	
	}
	//取消建造
	public void ShowCancelbuilding(Graphics g)
	{
		
		// Only draws the prompt; the left soft key in keyPressed confirms and -7 cancels.
		parent.paintButton(g, 4, 140, 166, 50);
		parent.paintChar(g, "您是否要拆除该建筑?",12, 144);
		
		parent.paintButton(g, 14, 166, 30, 18);
		parent.paintChar(g, "是", 16, 168);
		
		parent.paintButton(g, 126, 166, 30, 18);
		parent.paintChar(g, "否", 128, 168);
	}
	//建筑菜单显示
	public void drawTaskMenu(Graphics g)
	{
		// Bottom bar for the active task menu; icon slots are 24 pixels apart in the worker and
		// build menus and 23 in recruiting and research, and the red frame marks TaskMenuid or
		// Actionid in the same spacing.
		int i,count;
		parent.paintButton(g, 0, height_size-26, width_size, 26);
		
		if (TaskMenuType == 0) 
		{//工人菜单
			g.drawImage(Itembar1[0], 14, height_size-24, Graphics.LEFT | Graphics.TOP);
			g.drawImage(Itembar1[1], 14+24, height_size-24, Graphics.LEFT | Graphics.TOP);
			g.drawImage(Itembar1[2], 14+48, height_size-24, Graphics.LEFT | Graphics.TOP);
			g.drawImage(Itembar1[3], 14+72, height_size-24, Graphics.LEFT | Graphics.TOP);
			//绘画当前选项名称
			parent.paintFrame(g, 114, height_size-24, 48, 23);			
			g.setColor(255,255,255);
			if (TaskMenuid == 0)
				g.drawString("建造", 114, height_size-24, 0);
			if (TaskMenuid == 1)
				g.drawString("伐木", 114, height_size-24, 0);
			if (TaskMenuid == 2)
				g.drawString("采矿", 114, height_size-24, 0);
			if (TaskMenuid == 3)
				g.drawString("修理", 114, height_size-24, 0);

			g.setColor(255, 0, 0);
            g.drawRect(14 + TaskMenuid * 24, height_size-24, 21, 21); 
		}
		
		if (TaskMenuType == 1) 
		{//建造菜单

			//根据建造技术等级决定可建数目
			count=0;
			// Build choices grow with grade[0]: 0 gives 1 (the base), 1 gives 2, 2 gives 4, 3 or
			// more gives all 5; ControlTaskMenu uses the same table.
			if (grade[0]==0)  count = 1;
		    if (grade[0]>=1) count = 2;
            if (grade[0]>=2) count = 4;
            if (grade[0]>=3) count = 5;

            for (int k=0;k<count;k++)
            	g.drawImage(Itembar2[k], 5+k*24, height_size-24, Graphics.LEFT | Graphics.TOP);
            //绘画基本资源
			parent.paintFrame(g, 128, height_size-24, 44, 23);						
			g.drawImage(Itempic[0], 130, height_size-24, Graphics.LEFT | Graphics.TOP);
			
			g.setColor(255,255,255);
			g.drawString(buildprice[Actionid]+"", 145, height_size-24, 0);

			g.setColor(255, 0, 0);
            g.drawRect(5+Actionid * 24, height_size-24, 21, 21); 
		}
		if (TaskMenuType == 2||TaskMenuType == 6)
		{//招募士兵
			int k;

			count=4;
			//输入兵种			
			if (TaskMenuType == 2)
			{
				g.drawImage(Itembar3[0], 0, height_size-24, Graphics.LEFT | Graphics.TOP);
				// The base's second recruit, type 4, appears once grade[0] reaches 3.
				if (grade[0] >= 3)
					g.drawImage(Itembar3[5], 23, height_size-24, Graphics.LEFT | Graphics.TOP);
			}
				
			if (TaskMenuType == 6)
			{
				for (k=0;k<count;k++)				
					g.drawImage(Itembar3[k+1], 0+k*23, height_size-24, Graphics.LEFT | Graphics.TOP);
			}
			//绘画基本资源
			parent.paintFrame(g, 123, height_size-24, 44, 23);						
			g.drawImage(Itempic[1], 125, height_size-24, Graphics.LEFT | Graphics.TOP);			
			
			g.setColor(255,255,255);
			if (TaskMenuType == 2)
			{
				if (Actionid == 0) 
					g.drawString(armyprice[0]+"", 140, height_size-24, 0);
				if (Actionid == 1)
					g.drawString(armyprice[4]+"", 140, height_size-24, 0);
			}

			if (TaskMenuType == 6)
			{
				// The price shown for slot Actionid is armyprice[Actionid+1], which matches the
				// charged type's price in each slot.
				g.drawString(armyprice[Actionid+1]+"",140, height_size-24, 0);
			}

			g.setColor(255, 0, 0);
            g.drawRect(0 +Actionid * 23, height_size-24, 21, 21); 
		}
		if (TaskMenuType == 4) {// 研究科技				

			//科技图标			
			g.drawImage(Itembar4[1], 0, height_size-24, Graphics.LEFT | Graphics.TOP);
			g.drawImage(Itembar4[2], 23, height_size-24, Graphics.LEFT | Graphics.TOP);
			g.drawImage(Itembar4[3], 46, height_size-24, Graphics.LEFT | Graphics.TOP);
			g.drawImage(Itembar4[4], 69, height_size-24, Graphics.LEFT | Graphics.TOP);
					
			//绘画基本资源
			parent.paintFrame(g, 138, height_size-24, 44, 23);						
			g.drawImage(Itempic[1], 139, height_size-24, Graphics.LEFT | Graphics.TOP);			
			
			g.setColor(255,255,255);
			// Research slots 0-3 map to grade entries 1-4, so the price shown is
			// gradeprice[Actionid+1].
			g.drawString(gradeprice[Actionid + 1] + "", 154, height_size-24, 0);
			
			g.setColor(255, 0, 0);
            g.drawRect(0+Actionid * 23, height_size-24, 21, 21); 
		}

	}
	
	//Key control Task Menu
	public void ControlTaskMenu(int code)
	{
		// Handles keys inside a task menu: left and right wrap the highlight, FIRE or the left
		// soft key carries out the choice and closes the menu with a tip, and -7 just closes it.
		// In the worker menu, build opens the build list, while chop, mine and repair give the
		// selected worker a worktype and its first target.
		int N,k;
		int s,x,y,V;
		k = getGameAction(code);
		//控制工人菜单
        if (TaskMenuType == 0)
        {
			if (k == Canvas.RIGHT)
			{
			    TaskMenuid++;
			    if (TaskMenuid > 3)
			    	TaskMenuid = 0;
			}
			if (k == Canvas.LEFT)
			{
			    TaskMenuid--;
			    if (TaskMenuid < 0)
			    	TaskMenuid = 3;
			}

			if (code == -6 || k == Canvas.FIRE)
			{
	            // Build opens the build list without closing the task menu, and the method returns
	            // before the other menu blocks can see the new type.
	            if (TaskMenuid == 0)
                {
	        		IsTaskMenu = true;
	                TaskMenuType = 1;
	                TaskMenuid = 0;
                }
	            if (TaskMenuid == 1)
                {
	        		IsTaskMenu = false;
	                TaskMenuType = 0;
	                TaskMenuid = 0;
	                
	                // The job starts only if a target exists; shootTime 0 means an empty load.
	                if (FindMyOre((Soldier) varmy.elementAt(selArmyid), 2))
	                {
	                    ((Soldier) varmy.elementAt(selArmyid)).worktype = 2;
	                    ((Soldier) varmy.elementAt(selArmyid)).shootTime = 0;
	                }
	                Iswait = false;
					if (parent.selgateid==0)showhelp(2);
                }
	            if (TaskMenuid == 2)
                {
	        		IsTaskMenu = false;
	                TaskMenuType = 0;
	                TaskMenuid = 0;
	                
	                if (FindMyOre((Soldier) varmy.elementAt(selArmyid), 5))
	                {
	                    ((Soldier) varmy.elementAt(selArmyid)).worktype = 5;
	                    ((Soldier) varmy.elementAt(selArmyid)).shootTime = 0;
	                }
	                Iswait = false;
					if (parent.selgateid==0)showhelp(6);
                }
	            if (TaskMenuid == 3)
                {
	        		IsTaskMenu = false;
	                TaskMenuType = 0;
	                TaskMenuid = 0;

	                if (FindHurtMyField((Soldier)varmy.elementAt(selArmyid)))
	                {
	                    ((Soldier)varmy.elementAt(selArmyid)).worktype = 4;
	                }                        
	                Iswait = false;
                }
				repaint();
				serviceRepaints();
				return;
			}
        }
		//控制建筑物
        if (TaskMenuType == 1)//建筑物菜单
        {
        	//根据建造技术等级决定可建数目
        	N=0;
        	if (grade[0]==0)  N = 1;
		    if (grade[0]>=1) N = 2;
            if (grade[0]>=2) N = 4;
            if (grade[0]>=3) N = 5;

            if (k == Canvas.RIGHT)
            {
                Actionid++;
                if (Actionid > (N-1))
                	Actionid = 0;
            }
            if (k == Canvas.LEFT)
            {
                Actionid--;
                if (Actionid < 0) 
                	Actionid = N-1;
            }

			if (code == -6 || k == Canvas.FIRE)
			{
	            x = ((X + Screen_X) * move_unit) / unit_size;
	            y = ((Y + Screen_Y) * move_unit) / unit_size;
	            // Placement needs the cursor tile inside the map on open ground (code 0-9), enough
	            // wood, and for all but a main base a player main base within 5 tiles; each
	            // failure sets a tip instead.
	            if (InMap(x, y) && this.Map[x][y] >= 0 && this.Map[x][y] < 10)
	            {
	                if (this.wood < buildprice[Actionid])//所需的木材不足
	            		TipStr="缺乏木材!";
	                else
	                {
	                    if (Actionid != 0 && !this.getRangeMainBase(0, (X + Screen_X) * move_unit,(Y + Screen_Y) * move_unit, 5))
	                    	TipStr="请在主基地附近修建该建筑!";
	                    else
	                    {
	                    	TipStr = "";
		                    this.wood -= buildprice[Actionid];
		                    Building B = new Building(Actionid, ((X + Screen_X) * move_unit) / unit_size,
									((Y + Screen_Y) * move_unit) / unit_size, 0);
							// New buildings start at 0 HR and are raised by the worker's building
							// job.
							B.HR = 0;
		
		                    // Placing buildings lifts grade[0] to at least 1 for a base, 2 for a
		                    // house (which also adds 3 population), 3 for types 2 and 3, and to 4
		                    // from 3 once 8 workers exist.
		                    if (Actionid == 0 && grade[0] < 1) //修建主基地
	                            grade[0] = 1;
		                    if (Actionid == 1)
		                    {
		                    	Maxpeople += 3;//修建木房子
	                            if (grade[0] < 2)
		                            grade[0] = 2;
		                    }
		                    if (Actionid == 2 || Actionid == 3)
	                            if (grade[0] < 3)
		                            grade[0] = 3;
		                    villageNum = (byte) getArmyNum(0);
		                    if (grade[0] == 3 && villageNum >= 8)
	                            grade[0] = 4;//村民数达到8时升级

		                    B.IsShowHR = true;//修建开始
		                    vbuilding.addElement(B);
		                    
		                    ((Soldier)varmy.elementAt(selArmyid)).worktype = 1;                            
	                    }
	                }							
	            }
	            else 
	            	TipStr="请在空地修建.";
	            IsshowTip = true;
	            Iswait = false;
	            IsTaskMenu = false;
                TaskMenuType = 0;
                TaskMenuid = 0;
	            
			}
        }
		//控制主建筑
        if (TaskMenuType == 2)//主建筑物菜单
        {
        	//初始化兵种
        	N=1;//建造技术3级可招募第二兵种
        	// The main base offers one recruit, or two from build grade 3: slot 0 is type 0 and
        	// slot 1 type 4, each using one population.
        	if (grade[0] >= 3) N = 2;

            if (k == Canvas.RIGHT)
            {
                Actionid++;
                if (Actionid > (N-1))
                	Actionid = 0;
            }
            if (k == Canvas.LEFT)
            {
                Actionid--;
                if (Actionid < 0) 
                	Actionid = N-1;
            }
            
			if (code == -6 || k == Canvas.FIRE)
			{
                s = 0;
                if (Actionid == 0)
                	s = 0;
                if (Actionid == 1)
                	s = 4;
                
                V = 0;
                if (Actionid == 0)
                	V = 1;
                if (Actionid == 1)
                	V = 1;

                // Checks gold first, then population; on success the type, the spawn tile under
                // the cursor and the cost are committed, and time_construct finishes the unit.
                if (golden < armyprice[s])
                {  
                	TipStr="缺乏黄金，无法招募!";
                	weaponcityid = null;
                }
                else
                if (Maxpeople < (people + V) )
                {//检测人口数
                	TipStr="人口到达上限!";
                	weaponcityid = null;
                }
                else if (s < 0 || s >= 6) 
                	s = 0;
                else
                {       
                    weaponid = s;
                    weaponTime = 0;
                    weaponX = ((X + Screen_X) * move_unit) / unit_size;
                    weaponY = ((Y + Screen_Y) * move_unit) / unit_size;
                    golden -= armyprice[s];
                    TipStr="";
                    people += V;
                }
	            IsshowTip = true;
	            Iswait = false;
	            IsTaskMenu = false;
                TaskMenuType = 0;
                TaskMenuid = 0;
			}
        }
		//控制雷达
        if (TaskMenuType==6)
        {
        	// Type 2 buildings recruit slots 0-3 as types 1, 2, 3 and 5, one population each.
        	N=4;//雷达有4个兵种选择

            if (k == Canvas.RIGHT)
            {
                Actionid++;
                if (Actionid>(N-1))
                	Actionid = 0;
            }
            if (k == Canvas.LEFT)
            {
                Actionid--;
                if (Actionid < 0) 
                	Actionid = N-1;
            }
            
			if (code == -6 || k == Canvas.FIRE)
			{
                s = 0;
                if (Actionid == 0)
                	s = 1;
                if (Actionid == 1)
                	s = 2;
                if (Actionid == 2)
                	s = 3;
                if (Actionid == 3)
                	s = 5;
                
                V = 0;
                if (Actionid == 0)
                	V = 1;
                if (Actionid == 1)
                	V = 1;
                if (Actionid == 2)
                	V = 1;
                if (Actionid == 3)
                	V = 1;

                if (golden < armyprice[s])
                {  
                	TipStr="缺乏黄金，无法招募!";
                	weaponcityid = null;
                }
                else
                if (Maxpeople < (people + V) )
                {//检测人口数
                	TipStr="人口到达上限!";
                	weaponcityid = null;
                }
                else if (s < 1 || s >= 6) 
                	s = 1;
                else
                {
                    weaponid = s;
                    weaponTime = 0;
                    weaponX = ((X + Screen_X) * move_unit) / unit_size;
                    weaponY = ((Y + Screen_Y) * move_unit) / unit_size;
                    golden -= armyprice[s];
                	TipStr="";      
                	people += V;
                }
	            IsshowTip = true;
	            Iswait = false;
	            IsTaskMenu = false;
                TaskMenuType = 0;
                TaskMenuid = 0;
			}
        }
		//科技研究
        if (TaskMenuType == 4)
        {
        	// An open tip is closed first and the key is used up.
        	if (IsshowTip)
			{
				Iswait = false;
				IsshowTip = false;
				TipStr="";
				repaint();
				serviceRepaints();
				return;
			}

            if (k == Canvas.RIGHT)
            {
                Actionid++;
                if (Actionid > 3)
                	Actionid = 0;
            }
            if (k == Canvas.LEFT)
            {
                Actionid--;
                if (Actionid < 0) 
                	Actionid = 3;
            }
            
			if (code == -6 || k == Canvas.FIRE)
			{//科技研究费用
                s = 0;
                // Research checks gold, then the cap of 5; the grade rises by 1 at once.
                if (golden < (gradeprice[Actionid + 1])) 
                	TipStr="缺乏黄金，无法升级!";
                else if (grade[Actionid + 1] >= 5)
                	TipStr="该科技已发展完毕!";
                else
                {
                	TipStr="开始升级!";			     
	                golden -= gradeprice[Actionid + 1];
	                grade[Actionid + 1] += 1;
                }
	            IsshowTip = true;
	            Iswait = false;
	            IsTaskMenu = false;
                TaskMenuType = 0;
                TaskMenuid = 0;
	            
			}
        }

		if (code == -7) {// 右软键取消选择
			IsTaskMenu = false;
			Iswait = false;
		}

		repaint();
		serviceRepaints();
		return;
	}
	
	/**
	 * Purchase screen over a black fill; its keys are handled in keyPressed.
	 */
	public void drawBuy(Graphics g){		
		g.setClip(0, 0, width_size, height_size);
		g.setColor(0);
		g.fillRect(0, 0, width_size, height_size);
		
		parent.paintChar(g, "是否购买黄金?", 38, 60);
		parent.paintChar(g, "1元=20两黄金", 38, 80);
		
		if (isBuyOk)
			parent.paintChar(g, "购买成功!", 38, 100);
		
		g.drawString("確定", 2, height_size-20, Graphics.LEFT | Graphics.TOP);
		g.drawString("返回", width_size-30, height_size-20, Graphics.LEFT | Graphics.TOP);
		
	}
	// 绘制地图
	public void drawAllMap(Graphics g) {
		// Overview map scaled to fit: m is 3 for maps up to 18 tiles, 2 up to 40 and 1 beyond,
		// each tile a 2m square, so a 30x30 map uses 4-pixel tiles, 120 pixels across. Fogged
		// tiles are black when fog is on, buildings draw over them, and soldiers appear only on
		// clear tiles as m-sized dots.
		int nx, ny, m,s;
		
		m=3;
		if (this.Map_width_size>18||this.Map_heigh_size>18)
			m=2;
		if (this.Map_width_size>40||this.Map_heigh_size>40)
			m=1;
		
		for (nx = 0; nx < this.Map_width_size; nx++)
			for (ny = 0; ny < this.Map_heigh_size; ny++) {
				
				// Codes outside 0-24 keep the previous colour.
				switch (this.Map[nx][ny] )
				{
	                case 0://地板
	                case 1:
	                case 2:
	                case 3:
	                case 4:
	                case 5:
	                case 6:
	                case 7:
	                case 8:
	                case 9:
	                	g.setColor(0xCE, 0xFF, 0xCE);
	                    break;
	                case 10://水
	                case 11:
	                case 12:
	                case 13:
	                case 14:
	                case 15:
	                case 16:
	                case 17:
	                case 18:
	                case 19:
	                	g.setColor(0, 0, 0xCC);
	                    break;
	                case 20://树
	                case 21:
	                case 22:
	                	g.setColor(0x00, 0x99, 0x00);
	                    break;
	                case 23://石
	                	g.setColor(0x80, 0x80, 0x80);
	                    break;
	                case 24://金矿
	                	g.setColor(0xFF, 0xFF, 0x00);
	                    break;
				}

				if (MapFog[nx][ny]&&parent.IsFog)
					g.setColor(0, 0, 0);
				g.fillRect(nx * 2*m, ny * 2*m, 2*m, 2*m);
			}

		if (vbuilding != null) {
			for (int i = 0; i < vbuilding.size(); i++) {
				Building B = (Building) vbuilding.elementAt(i);
				// 绘画建筑物
				if (B.isme==0) 
					g.setColor(0, 0, 0xFF);
				
				if (B.isme==1)
					g.setColor(0xFF, 0, 0xFF);

				g.fillRect(B.X * 2*m, B.Y * 2*m, 2*m, 2*m);
			}
		}

		//绘画士兵
		for (int i = 0; i < varmy.size(); i++) 
		{
			if (((Soldier) varmy.elementAt(i)).isme==0)//判断哪一方士兵
			{
				g.setColor(0xff, 0, 0);
			}
			
			if (((Soldier) varmy.elementAt(i)).isme==1)//判断哪一方士兵
			{
				g.setColor(0, 0, 0xE1);
			}
				
			if (((Soldier)varmy.elementAt(i)).getx()>=0&&((Soldier)varmy.elementAt(i)).getx()<this.Map_width_size&&
					((Soldier)varmy.elementAt(i)).gety()>=0&&((Soldier)varmy.elementAt(i)).gety()<this.Map_heigh_size&&
					MapFog[((Soldier)varmy.elementAt(i)).getx()][((Soldier)varmy.elementAt(i)).gety()]==false)
				g.fillRect(((Soldier)varmy.elementAt(i)).getx()* 2*m, ((Soldier)varmy.elementAt(i)).gety()*2*m,  1*m, 1*m);
		}		
		int n1;
		n1=width_size;


		// 画世界窗口
		g.setColor(255, 255, 0);
		g.drawRect(0, 0, Map_width_size * 2*m, Map_heigh_size * 2*m);
		
		// 画当前窗口位置
		g.setColor(255, 0, 0);
		
		// The red frame marks the current view from Screen_X and Screen_Y.
		g.drawRect(Screen_X*1* m,Screen_Y*1* m,
				(n1 + 1) * m / unit_size * 2,height_size * m / unit_size * 2);
	}

	/**
	 * Hiding the canvas leaves the pause menu open for when it returns.
	 */
	protected void hideNotify()// Activity at background
	{//从前台切换后台					
		Isopen1 = true;
		Iswait = true;
		repaint();
		serviceRepaints();
	}

	
	/**
	 * Carries out the pause-menu entry in selectid1 when Actionid is 1: 0 resumes, 1 restarts
	 * through parent.GameInit, 2 opens the domestic panel, 3 toggles the overview map and 4
	 * returns to the main menu.
	 */
	public void doMenu(int Actionid) {
		if (Actionid == 1) {
			switch (selectid1) {
			case 0:
				Isopen1 = false;
				Iswait = false;
				break;
			case 1:
				parent.GameInit();
				Iswait = false;
				Isopen1 = false;
				break;

			case 2:
				IsNeizheng = true;
				Isopen1 = false;
				break;

			case 3:
				IsShowAllMap = !IsShowAllMap;
				Iswait = false;
				break;
			case 4:
				//返回菜单
				Iswait = true;
				parent.splashfrm.IsContext = false;
				parent.splashfrm.IsSetting = false;
				Runtime.getRuntime().gc();
				parent.showMainMenu();
				parent.stopSound();
				parent.playSound1();
				break;
			}
			repaint();
			serviceRepaints();
		}
	}
	
	/**
	 * Cuts strip images into pieces by drawing the strip shifted left by i pieces into a new
	 * mutable image, so piece i shows columns i*h to i*h+h-1; terrain pieces are 24 pixels and
	 * icons 22. Player soldier frames come from files r<type>_<2*facing + frame + 6*fighting>,
	 * type 5 has one frame per facing, and enemy images are palette-swapped copies of the same
	 * files.
	 */
	public void LoadPic() {
		topography = new Image[20];
		Image temp = null;
		Image t = parent.LoadImage("/map/dx.png");
		int h=24;		
		for (int i = 0; i < 20; i++) {
			topography[i] = Image.createImage(h, h);			
			topography[i].getGraphics().drawImage(t, -1 * h * i, 0, 0);			
		}
		temp=null;
		
		// Dropping the strip reference and collecting lets the full strip be reclaimed before the
		// next one loads.
		System.gc();
		
		stone = new Image[2];
		stone[0] = parent.LoadImage("/map/stone.png");
		stone[1] = parent.LoadImage("/map/golden.png");
		
		tree = new Image[3];
		tree[0] = parent.LoadImage("/map/tree0.png");
		tree[1] = parent.LoadImage("/map/tree1.png");
		tree[2] = parent.LoadImage("/map/tree2.png");

		Itempic = new Image[3];
		Itempic[0] = parent.LoadImage("/item0.png");
		Itempic[1] = parent.LoadImage("/item1.png");
		Itempic[2] = parent.LoadImage("/item2.png");
		
		Itembar1 = new Image[4];
		temp = parent.LoadImage("/items1.png");
		h=22;
		for (int i = 0; i < 4; i++) {			
			Itembar1[i] = Image.createImage(h, h);
			Itembar1[i].getGraphics().drawImage(temp, -1 * h * i, 0, 0);			
		}
		temp=null;
		
		System.gc();
		
		Itembar2 = new Image[5];
		temp = parent.LoadImage("/items2.png");
		h=22;
		for (int i = 0; i < 5; i++) {			
			Itembar2[i] = Image.createImage(h, h);
			Itembar2[i].getGraphics().drawImage(temp, -1 * h * i, 0, 0);
			
		}
		temp=null;
		
		System.gc();
		
		Itembar3 = new Image[6];
		temp = parent.LoadImage("/items3.png");
		h=22;
		for (int i = 0; i < 6; i++) {			
			Itembar3[i] = Image.createImage(h, h);
			Itembar3[i].getGraphics().drawImage(temp, -1 * h * i, 0, 0);
			
		}
		temp=null;
		
		System.gc();
		
		Itembar4 = new Image[6];
		temp = parent.LoadImage("/items4.png");
		
		h=22;
		for (int i = 0; i < 6; i++) {			
			Itembar4[i] = Image.createImage(h, h);
			Itembar4[i].getGraphics().drawImage(temp, -1 * h * i, 0, 0);
			
		}
		temp=null;
		
		System.gc();
		Pbuliding = parent.LoadImage("/map/pb.png");

		curpic = parent.LoadImage("/point.png");
		
		wu = parent.LoadImage("/wu.png");
		
		//加载几种兵
		Soldier = new Image[6][3][2][2];
		
		for (int i = 0; i < 5; i++)//士兵几种兵形
		{
			
			Soldier[i][0][0][0] = parent.LoadImage("/men/r" + i + "_0.png");
			Soldier[i][0][0][1] = parent.LoadImage("/men/r" + i + "_1.png");
			Soldier[i][0][1][0] = parent.LoadImage("/men/r" + i + "_6.png");
			Soldier[i][0][1][1] = parent.LoadImage("/men/r" + i + "_7.png");
			
			Soldier[i][1][0][0] = parent.LoadImage("/men/r" + i + "_2.png");
			Soldier[i][1][0][1] = parent.LoadImage("/men/r" + i + "_3.png");
			Soldier[i][1][1][0] = parent.LoadImage("/men/r" + i + "_8.png");
			Soldier[i][1][1][1] = parent.LoadImage("/men/r" + i + "_9.png");
			
			Soldier[i][2][0][0] = parent.LoadImage("/men/r" + i + "_4.png");
			Soldier[i][2][0][1] = parent.LoadImage("/men/r" + i + "_5.png");
			Soldier[i][2][1][0] = parent.LoadImage("/men/r" + i + "_10.png");
			Soldier[i][2][1][1] = parent.LoadImage("/men/r" + i + "_11.png");
		}
		Soldier[5][0][0][0] = parent.LoadImage("/men/r5_0.png");
		Soldier[5][0][0][1] = Soldier[5][0][0][0];
		Soldier[5][0][1][0] = Soldier[5][0][0][0];
		Soldier[5][0][1][1] = Soldier[5][0][0][0];
		
		Soldier[5][1][0][0] = parent.LoadImage("/men/r5_1.png");
		Soldier[5][1][0][1] = Soldier[5][1][0][0];
		Soldier[5][1][1][0] = Soldier[5][1][0][0];
		Soldier[5][1][1][1] = Soldier[5][1][0][0];
		
		Soldier[5][2][0][0] = parent.LoadImage("/men/r5_2.png");
		Soldier[5][2][0][1] = Soldier[5][2][0][0];
		Soldier[5][2][1][0] = Soldier[5][2][0][0];
		Soldier[5][2][1][1] = Soldier[5][2][0][0];
		
		building = new Image[5];
		building[0] = parent.LoadImage("/men/A0.png");
		building[1] = parent.LoadImage("/men/A1.png");
		building[2] = parent.LoadImage("/men/A2.png");
		building[3] = parent.LoadImage("/men/A3.png");
		building[4] = parent.LoadImage("/men/A4.png");
		//绘画死亡图片
		Psoldier = new Image[2][6];
		for (int i = 0; i < 5; i++)//士兵死亡图片
		{
			Psoldier[0][i] = parent.LoadImage("/men/r" + i + "_12.png");
		}		
		Psoldier[0][5] = parent.LoadImage("/men/r5_3.png");
		
		//绘画敌方士兵变色，红色改为深蓝色
		ASoldier = new Image[6][3][2][2];
		for (int i = 0; i < 5; i++)//士兵几种兵形
		{					
			// Swaps palette colour (128,0,0) for (0,0,128) in the file bytes before decoding.
			ASoldier[i][0][0][0] = ChangeImageColor("/men/r" + i + "_0.png",128,0,0,0,0,128);
			ASoldier[i][0][0][1] = ChangeImageColor("/men/r" + i + "_1.png",128,0,0,0,0,128);
			ASoldier[i][0][1][0] = ChangeImageColor("/men/r" + i + "_6.png",128,0,0,0,0,128);
			ASoldier[i][0][1][1] = ChangeImageColor("/men/r" + i + "_7.png",128,0,0,0,0,128);
			
			ASoldier[i][1][0][0] = ChangeImageColor("/men/r" + i + "_2.png",128,0,0,0,0,128);
			ASoldier[i][1][0][1] = ChangeImageColor("/men/r" + i + "_3.png",128,0,0,0,0,128);
			ASoldier[i][1][1][0] = ChangeImageColor("/men/r" + i + "_8.png",128,0,0,0,0,128);
			ASoldier[i][1][1][1] = ChangeImageColor("/men/r" + i + "_9.png",128,0,0,0,0,128);
			
			ASoldier[i][2][0][0] = ChangeImageColor("/men/r" + i + "_4.png",128,0,0,0,0,128);
			ASoldier[i][2][0][1] = ChangeImageColor("/men/r" + i + "_5.png",128,0,0,0,0,128);
			ASoldier[i][2][1][0] = ChangeImageColor("/men/r" + i + "_10.png",128,0,0,0,0,128);
			ASoldier[i][2][1][1] = ChangeImageColor("/men/r" + i + "_11.png",128,0,0,0,0,128);
		}
		ASoldier[5][0][0][0] = ChangeImageColor("/men/r5_0.png",128,0,0,0,0,128);
		ASoldier[5][0][0][1] = ASoldier[5][0][0][0];
		ASoldier[5][0][1][0] = ASoldier[5][0][0][0];
		ASoldier[5][0][1][1] = ASoldier[5][0][0][0];
		
		ASoldier[5][1][0][0] = ChangeImageColor("/men/r5_1.png",128,0,0,0,0,128);
		ASoldier[5][1][0][1] = ASoldier[5][1][0][0];
		ASoldier[5][1][1][0] = ASoldier[5][1][0][0];
		ASoldier[5][1][1][1] = ASoldier[5][1][0][0];
		
		ASoldier[5][2][0][0] = ChangeImageColor("/men/r5_2.png",128,0,0,0,0,128);
		ASoldier[5][2][0][1] = ASoldier[5][2][0][0];
		ASoldier[5][2][1][0] = ASoldier[5][2][0][0];
		ASoldier[5][2][1][1] = ASoldier[5][2][0][0];
		
		Abuilding = new Image[5];
		Abuilding[0] = ChangeImageColor("/men/A0.png",128,0,0,0,0,128);
		Abuilding[1] = ChangeImageColor("/men/A1.png",128,0,0,0,0,128);
		Abuilding[2] = ChangeImageColor("/men/A2.png",128,0,0,0,0,128);
		Abuilding[3] = ChangeImageColor("/men/A3.png",128,0,0,0,0,128);
		Abuilding[4] = ChangeImageColor("/men/A4.png",128,0,0,0,0,128);
		
		for (int i = 0; i < 5; i++)//士兵死亡图片
		{
			Psoldier[1][i] = ChangeImageColor("/men/r" + i + "_12.png",128,0,0,0,0,128);
		}		
		Psoldier[1][5] = ChangeImageColor("/men/r5_3.png",128,0,0,0,0,128);
		
		System.gc();
		
		// load arrow
		arrowpic = new Image[2][3];
		arrowpic[0][0] = parent.LoadImage("/men/arrow0.png");
		arrowpic[0][1] = parent.LoadImage("/men/arrow1.png");
		arrowpic[0][2] = parent.LoadImage("/men/arrow2.png");

		arrowpic[1][0] = parent.LoadImage("/men/bao0.png");
		arrowpic[1][1] = parent.LoadImage("/men/bao1.png");
		arrowpic[1][2] = parent.LoadImage("/men/bao2.png");


	}

	/**
	 * Covers the screen; IsGameOver -1 prints the win line and -2 the loss line, followed by the
	 * kill counts.
	 */
	public void drawGameOver(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, width_size, height_size);
		g.setColor(0, 0, 0);

		if (IsGameOver == -1)
			parent.paintChar(g, "你胜利了!", 25, 110);

		if (IsGameOver == -2)
			parent.paintChar(g, "你失败了!", 25, 110);
				
		parent.paintChar(g, "消灭军队:" + killman, 25, 130);
		parent.paintChar(g, "摧毁建筑:" + killbuilding, 25, 150);
		parent.paintChar(g, "请按任意键返回...", 25, 170);
	}
	//显示 内政管理
	public void drawNeizheng(Graphics g)
	{
		// Domestic panel listing each grade with its icon; -7 in keyPressed closes it.
		g.setColor(0xB4, 0x4A, 0x1B);
		g.fillRect(0, 0, width_size, height_size);
		
		g.drawImage(Itembar4[0], 24, 20, 0);
		parent.paintChar(g, "建筑技术: " + grade[0] + "级", 50, 20);
		g.drawImage(Itembar4[1], 24, 44, 0);
		parent.paintChar(g, "伐木技术: " + grade[1] + "级", 50, 44);
		g.drawImage(Itembar4[2], 24, 68, 0);
		parent.paintChar(g, "采矿技术: " + grade[2] + "级", 50, 68);
		g.drawImage(Itembar4[3], 24, 92, 0);
		parent.paintChar(g, "武器建造: " + grade[3] + "级" , 50, 92);
		g.drawImage(Itembar4[4], 24, 116, 0);
		parent.paintChar(g, "宗教信仰: " + grade[4] + "级" , 50, 116);		
		g.drawImage(Itembar4[5], 24, 140, 0);
		parent.paintChar(g, "综合实力: " + grade[5] + "分" , 50, 140);
			
	}
	
	public int abs(int a) {
		if (a < 0)
			return a * -1;
		else
			return a;
	}

	/**
	 * Sleeps n milliseconds, ignoring interruption.
	 */
	public void Timesleep(int n) {
		try {
			Thread.sleep(n);
		} catch (Exception e) {
		}
	}

	/**
	 * Squared distance, compared against squared limits by its callers: (2,3) to (5,7) gives 9+16
	 * = 25.
	 */
	public int Lenth(int x, int y, int x2, int y2) {
		return (x - x2) * (x - x2) + (y - y2) * (y - y2);
	}
	
	/**
	 * Loads a PNG resource, patches one palette colour from (r1,g1,b1) to (r2,g2,b2) and decodes
	 * the bytes; a rejected or undecodable buffer prints the name and returns null.
	 */
	public Image ChangeImageColor(String name,int r1,int g1,int b1,int r2,int g2,int b2) 
	{
		byte[] w=null;
		Image img=null;
        InputStream is=null;

		try {
			w=readImageToBytesEasy(name,is);				
		} catch (Exception ee) {
		}
		
		w=imageRGBConvert(w,r1,g1,b1,r2,g2,b2);
				
		try {
			img = Image.createImage(w,0,w.length);				
		} catch (Exception e) {
			System.out.println(name + ":error");
		}
		return img;				
	}

    /**
     * Reads a resource fully by opening it twice: once to count its bytes one at a time, then to
     * readFully into an array of that size. The is parameter is replaced at once, so the value
     * passed in is ignored.
     */
    public byte[] readImageToBytesEasy(String fileName,InputStream is) throws IOException {
        is = this.getClass().getResourceAsStream(fileName);
        int n = 0;
        while (is.read() != - 1)
            n++;
        is.close();
        is = this.getClass().getResourceAsStream(fileName);
        byte[] buf = new byte[n];
        new DataInputStream(is).readFully(buf);
        is.close();
        System.gc();
        return buf;
    }

    /**
     * Edits a PNG palette in place: after checking bytes 1-7 of the file signature it scans for
     * the PLTE chunk name, reads the 4-byte big-endian length just before it, swaps one colour in
     * the palette data and rewrites that chunk's CRC-32 over its name and data. If IDAT is met
     * first the buffer is returned unchanged; a bad signature or failed swap returns null.
     */
    public byte[] imageRGBConvert(byte[] buffer,int r1,int g1,int b1,int r2,int g2,int b2) {
        String[] checkIDAT = new String[]{"49", "44", "41", "54" };//IDAT数据块
        // The colour swap only touches palette entries.
        String[] checkPLTE = new String[]{"50", "4c", "54", "45" };//PLTE调色板块
        int j = 0, m = 0, n = 0, k1 = 0;

        if (buffer[1] != 0x50 || buffer[2] != 0x4e ||
                buffer[3] != 0x47 || buffer[4] != 0x0d ||
                buffer[5] != 0x0a || buffer[6] != 0x1a ||
                buffer[7] != 0x0a) {//{89,50,4E,47,0D,0A,1A,0A}
            return null;
        }

        //查找色彩块
        j = 0;
        for (; j < buffer.length; j++) {
            // Bytes are matched by their hex text, which Integer.toHexString gives in lower case
            // and unpadded, fitting these ASCII letters; m counts how many letters in a row have
            // matched.
            if (Integer.toHexString(buffer[j]).equals(checkPLTE[m])) {
                m++;
                if (m >= checkPLTE.length) {
                    //读取数据块长度
                    for (int i = 0; i < 4; i++) {
                        // With j on the last letter, the length bytes sit from j-4 (lowest) back
                        // to j-7 (highest); e.g. 00 00 00 30 gives 48, a 16-colour palette.
                        if (buffer[j - i - 4] != 0)
                            switch (i) {
                                case 0:
                                    n += ((buffer[j - i - 4] < 0) ? (buffer[j - i - 4] + 256) : buffer[j - i - 4]) * 1;
                                    break;
                                case 1:
                                    n += ((buffer[j - i - 4] < 0) ? (buffer[j - i - 4] + 256) : buffer[j - i - 4]) * 256;
                                    break;
                                case 2:
                                    n += ((buffer[j - i - 4] < 0) ? (buffer[j - i - 4] + 256) : buffer[j - i - 4]) * 65536;
                                    break;
                                case 3:
                                    n += ((buffer[j - i - 4] < 0) ? (buffer[j - i - 4] + 256) : buffer[j - i - 4]) * 16777216;
                                    break;
                            }
                    }

                    // Palette data starts right after the chunk name, at j+1.
                    if (!changeColor(buffer, n, j + 1, r1, g1, b1, r2, g2, b2))
                        return null;

                    break;
                }
                continue;
            } else if (Integer.toHexString(buffer[j]).equals(checkIDAT[m])) {
                m++;
                if (m >= checkIDAT.length)
                    return buffer;
                continue;
            }
            if (m != 0)
                m = 0;
        }

        // The CRC covers the 4-byte name plus n data bytes from j-3 and is stored big-endian in
        // the 4 bytes after the data.
        k1 = updateCRC(buffer, j - 3, n + 4);
        buffer[j + n + 4] = (byte) (k1 >>> 0);
        buffer[j + n + 3] = (byte) (k1 >>> 8);
        buffer[j + n + 2] = (byte) (k1 >>> 16);
        buffer[j + n + 1] = (byte) (k1 >>> 24);
        return buffer;
    }

    /**
     * Fills the standard CRC-32 lookup table (reflected polynomial 0xEDB88320) used by PNG; the
     * constructor runs it before any image is recoloured.
     */
    public void imageRGBConvertInit() {
        int k;
        for (int n = 0; n < 256; n++) {
            k = n;
            //每一位的处理
            for (int k1 = 0; k1 < 8; k1++) {
                if ((k & 1) == 1)
                    k = 0xedb88320 ^ (k >>> 1);
                else
                    k = k >>> 1;

                crcTable[n] = k;
            }
        }
    }

    /**
     * Scans 3-byte RGB palette entries from offset n and replaces only the first matching entry,
     * returning whether one matched.
     */
    public boolean changeColor(byte[] buffer, int length, int n, int r1, int g1, int b1, int r2, int g2, int b2) {
        int j1 = n, m1 = 0;
        boolean f = false;
        //查找，色彩替换
        while (m1 * 3 <= length) {
            j1 = n + m1 * 3;
            if (buffer[j1] == getValue(r1) && buffer[j1 + 1] == getValue(g1) && buffer[j1 + 2] == getValue(b1)) {
                buffer[j1] = getValue(r2);//颜色替换
                buffer[j1 + 1] = getValue(g2);
                buffer[j1 + 2] = getValue(b2);
                f = true;
                break;
            }
            m1++;
        }
        return f;
    }

    /**
     * Turns 0-255 into the signed byte with the same bits, e.g. 128 becomes -128.
     */
    public byte getValue(int r) {
        if (r > -1)
            return (byte) r;
        else
            return (byte) (r + 256);
    }

    /**
     * Table-driven CRC-32 over n1 bytes from pos, starting from all ones and inverted at the end.
     */
    public int updateCRC(byte[] bt, int pos, int n1) {
        int crc = 0xffffffff;

        for (int n = 0; n < n1; n++)
            crc = crcTable[(crc ^ bt[pos + n]) & 0xff] ^ (crc >>> 8);
        return ~crc;
    }

	/**
	 * Selects one soldier by index, showing only its health bar, and centres the view on it.
	 */
	public void ControlArmy(int id)
	{
		selArmyid =id;
		selArmyType = -1;
		SelectAll = false;
		selBuildingid = -1;
		for (int i = 0; i < varmy.size(); i++)
		{
			((Soldier) varmy.elementAt(i)).IsShowHR = false;
			if (i == id)
			{
				((Soldier) varmy.elementAt(i)).IsShowHR = true;

				CenterPoint(((Soldier) varmy.elementAt(i)).X,
						((Soldier) varmy.elementAt(i)).Y);
			}
		}
	}
	
	/**
	 * Selects every player soldier of a type as a group and clears any single or building
	 * selection.
	 */
	public void ControlArmyByType(int id)
	{
		selArmyid = -1;
		selArmyType = id;
		SelectAll = false;
		selBuildingid = -1;

		for (int i = 0; i < varmy.size(); i++)
		{
			((Soldier) varmy.elementAt(i)).IsShowHR = false;
			if (((Soldier) varmy.elementAt(i)).isme==0&&((Soldier) varmy.elementAt(i)).type ==id)
			{
				((Soldier) varmy.elementAt(i)).IsShowHR = true;				
			}
		}
	}
	
	/**
	 * Centres the view on a world pixel and clamps it to the map; e.g. on a 30x30 map pixel
	 * (400,300) gives Screen_X 280/8 = 35 and Screen_Y 140/8 = 17, and the right limit is
	 * (720-240)/8 = 60.
	 */
	public void CenterPoint(int x,int y)
	{
		    int sax,say;
		    sax = x - this.width_size / 2;
			say = y - this.height_size / 2;
			Screen_X = sax / move_unit;
			Screen_Y = say / move_unit;

			if (Screen_X < 0)
				Screen_X = 0;
			if (Screen_Y < 0)
				Screen_Y = 0;
			// The upper bound is where the view's edge meets the map's edge, as in run().
			if ((Screen_X * move_unit) > (Map_width_size * unit_size - width_size))
				Screen_X = (Map_width_size * unit_size - width_size) / move_unit;
			if ((Screen_Y * move_unit) > (Map_heigh_size * unit_size - height_size))
				Screen_Y = (Map_heigh_size * unit_size - height_size) / move_unit;
	}
	
	/**
	 * Counts player soldiers of the given type, or all player soldiers for -1.
	 */
	public int getArmyNum(int type)
	{
		int N=0;
		if (type!=-1)
		{
			for (int i=0;i<varmy.size();i++)
			{
				if (((Soldier)varmy.elementAt(i)).isme==0&&((Soldier)varmy.elementAt(i)).type==type)
					N++;
			}
		}
		else
		{
			for (int i=0;i<varmy.size();i++)
			{
				if (((Soldier)varmy.elementAt(i)).isme==0)
					N++;
			}
		}
		return N;
	}
	//判断该处是否适合建造
	public boolean Isspace(int x, int y) {
		// Open ground here is codes 0-8, one fewer than the build menu's 0-9.
		if (this.Map[x][y] >= 0 && this.Map[x][y] < 9) 
		{//空地
			return true;
		}
		else
			return false;
	}
	//兵种招募计时
	public void time_construct() {
		// One recruiting tick: counts up to weapontotTime, then spawns the unit on the spawn tile
		// once no soldier covers it, trying again each later tick otherwise. The new unit goes to
		// the first free neighbour, in the order down, left, up, right, with a code below 12, and
		// weaponid -1 frees the building for the next recruit.
		if (weaponid != -1) {
			if (weapontotTime > weaponTime) {
				weaponTime++;
			} else {
				// 构造完成，加入一个对象
				int s=getSoldierId(weaponX * unit_size,weaponY * unit_size);
				if (s==-1)//只有此处没士兵才可以建设
				{
					Soldier A = new Soldier(weaponid, weaponX, weaponY, 0, 1);
					varmy.addElement(A);
					parent.playSound7();
					
					// Tutorial help 3 and 7 follow the first recruited worker and the first type 1
					// unit.
					if (parent.selgateid==0&&A.type==0)showhelp(3);
					if (parent.selgateid==0&&A.type==1)showhelp(7);
					
				    //士兵自动移动
	                //如果此处特殊地形不允许移动，则一个一个判断
					try
					{
		                if (weaponY < this.Map_heigh_size - 1 && 
		                		getSoldierId(weaponX * unit_size, (weaponY + 1) * unit_size)==-1 && 
		                		this.Map[weaponX][weaponY + 1] >= 0 && this.Map[weaponX][weaponY + 1] < 12)
		                {
		                	A.tox = weaponX;
		                	A.toy = weaponY + 1;
		                }
		                else if (weaponX > 0 && 
		                		getSoldierId((weaponX - 1) * unit_size, weaponY * unit_size)==-1 && 
		                		this.Map[weaponX - 1][weaponY] >= 0 && this.Map[weaponX - 1][weaponY] < 12)
		                {
		                	A.tox = weaponX - 1;
		                	A.toy = weaponY;
		                }
		                else if (weaponY > 0 && 
		                		getSoldierId(weaponX * unit_size, (weaponY - 1) * unit_size)==-1 && 
		                		this.Map[weaponX][weaponY - 1] >= 0 && this.Map[weaponX][weaponY - 1] < 12)
		                {
		                	A.tox = weaponX;
		                	A.toy = weaponY - 1;
		                }
		                else if (weaponX < this.Map_width_size - 1 && 
		                		getSoldierId((weaponX + 1) * unit_size, weaponY * unit_size)==-1 && 
		                		this.Map[weaponX + 1][weaponY] >= 0 && this.Map[weaponX + 1][weaponY] < 12)
		                {
		                	A.tox = weaponX + 1;
		                	A.toy = weaponY;
		                }
					}
					catch(Exception ex)
					{
						
					}
	                weaponid = -1;//weaponid设为-1表示兵种建好,允许招募下一个兵种
	                this.weaponcityid = null;					
				}					
			}
		}
	}
	
	/**
	 * Counts both sides: no enemy soldiers or buildings is a win (-1) and no player soldiers a
	 * loss (-2), checked second so a loss wins when both hold. A win raises parent.gateid by one
	 * up to 5 and saves.
	 */
	public void IsGameEnd() {
		int soldier1 = 0;
		int soldier2 = 0;
		int building1 = 0;
		int building2 = 0;
		
		for (int i = 0; i < varmy.size(); i++) 
		{
			if (((Soldier) varmy.elementAt(i)).isme==0)
				soldier1++;
			else
				soldier2++;
		}
		for (int i = 0; i < vbuilding.size(); i++) 
		{
			Building B = (Building) vbuilding.elementAt(i);
			if (B.isme==1)
				building2++;
			if (B.isme==0)
				building1++;
		}
		if (soldier2 == 0 && building2 == 0)//敌方士兵和建筑全部消灭
			IsGameOver = -1;
		
		if (soldier1 == 0 )//己方士兵全部死亡
			IsGameOver = -2;
		
		if (IsGameOver == -1) {
			if (parent.gateid < 5)
				parent.gateid++;
			parent.Savegame();
		}

		if (IsGameOver != 0) {
			parent.Vibra();
			repaint();
			serviceRepaints();
			Iswait = true;
		}

	}

	/**
	 * Enemy tick: advances Turn, then spawning and regrouping each check whether Turn is a
	 * multiple of their level interval.
	 */
	public void enemyAI()
	{
		Turn++;
		EnemyProduce();
        ChangeEnemy();                
	}

	/**
	 * Every time turns, spawns one enemy of type getrandom(4)+1 at a random enemy building and
	 * aims it at the first player building; e.g. level 4 uses 200, so turns 200, 400 and so on.
	 * With no enemy building nothing spawns.
	 */
	public void EnemyProduce()
	{
		int time = 0;
		
		if (parent.selgateid == 0) 
			time = 500;
		
		if (parent.selgateid == 1) 
			time = 400;
		
		if (parent.selgateid == 2) 
			time = 600;
		
		if (parent.selgateid == 3) 
			time = 400;
		
		if (parent.selgateid == 4) 
			time = 200;
		
		if (parent.selgateid == 5) 
			time = 100;

		// time * (Turn / time) equals Turn only when Turn is a multiple of time, because the
		// integer division drops any remainder.
		if (time * (Turn / time) == Turn)
		{
			int p = 1, n = 0, x, y;
			Vector C = new Vector();
			InitEnemyFactory(C);
			if (C.size() == 0) return;
			p = parent.getrandom(C.size());
			n= parent.getrandom(4) + 1;
			x = ((Cadaver)C.elementAt(p)).X;
			y = ((Cadaver)C.elementAt(p)).Y;                
			Soldier A = new Soldier(n, x, y, 1, 2);
			varmy.addElement(A);
            Cadaver B = new Cadaver( - 1, - 1,  - 1,  - 1);
            FindMyBuild(B);
            if (B.X != -1 || B.Y != -1)
            {
            	A.tox = B.X;
            	A.toy = B.Y;
            }
		}

	}
	
	/**
	 * Collects enemy building tiles as Cadaver objects used only to hold coordinates.
	 */
	public void InitEnemyFactory(Vector C)
    {
        if (vbuilding != null)
            for (int i = 0; i < vbuilding.size(); i++)
            	if (((Building) vbuilding.elementAt(i)).isme==1)
	      				C.addElement(new Cadaver( - 1, - 1, ((Building)vbuilding.elementAt(i)).X, ((Building)vbuilding.elementAt(i)).Y));
                    
    }
	
	/**
	 * Writes the tile of the first player building into A, leaving A untouched when there is none.
	 */
	public void FindMyBuild(Cadaver A)
    {
        if (vbuilding != null)
        {
            for (int i = 0; i < vbuilding.size(); i++)
            	if (((Building) vbuilding.elementAt(i)).isme==0)
            	{
            		A.X=((Building)vbuilding.elementAt(i)).X;
            		A.Y=((Building)vbuilding.elementAt(i)).Y;
            		return;
            	}
        } 
    }
	
	/**
	 * Every time turns, sends every enemy soldier to the first player building; level 0 waits 8000
	 * turns, level 5 only 200.
	 */
	public void ChangeEnemy()
	{
		int time=0;

		if (parent.selgateid == 0) 
			time = 8000;
		
		if (parent.selgateid == 1) 
			time = 1000;
		
		if (parent.selgateid == 2) 
			time = 1200;
		
		if (parent.selgateid == 3) 
			time = 800;
		
		if (parent.selgateid == 4) 
			time = 400;
		
		if (parent.selgateid == 5) 
			time = 200;

		if (time * (Turn / time) == Turn)
		{
			Soldier S;
	        for (int i = 0; i < varmy.size(); i++)
	            if (((Soldier)varmy.elementAt(i)).isme != 0)
	            {
	                Cadaver B = new Cadaver( - 1,  - 1,  - 1,  - 1);
	                FindMyBuild(B);
	                if (B.X != -1 || B.Y != -1)
	                {
	                    S = ((Soldier)varmy.elementAt(i));
	                    S.tox = B.X;
	                    S.toy = B.Y;
	                }
	            }
		}
	}


		
}
