/*
 * Hosts the game as a MIDlet. It owns the Display, the menu screen and a game screen built on
 * first use, and switches between them, with IsGameOn recording whether a level is on screen.
 * startApp shows the menu and starts a Timer that runs a tick task every 30 ms, and pauseApp
 * cancels it, so the two must alternate. showMainGame has GameInit choose one of six level
 * builders by selgateid; each builder fills a fresh terrain grid plus unit and building vectors
 * and hands them to MainGame.Init, and then the menu music is stopped and the level track started.
 * The rest are shared helpers: MIDI playback gated by isplaysound, vibration gated by IsVibra,
 * bounded random numbers, outlined text and bevelled boxes, four help pages, and saving or loading
 * gateid through a record store.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Empire extends MIDlet {
	/**
	 * Fetched once in the constructor. Every screen switch in this class, including alerts, goes
	 * through setCurrent on this one object.
	 */
	public Display display;
	/**
	 * Stays null until GameInit has run a level builder, which is why showMainGame tests it before
	 * showing it. Once created, it is reused for every later level rather than rebuilt.
	 */
	public MainGame maingame; // 游戏
	public Splash splashfrm; // 主菜单
	/**
	 * The constructor sets it to 0, Savegame writes it out and Loadgame overwrites it from the
	 * store; nothing else in this class changes it.
	 */
	public int gateid; // 关卡序号 从0开始 0-1-2
	/**
	 * GameInit dispatches on this value: 0 to 5 each select one level builder, and any other value
	 * selects none. Nothing else in this class assigns it after the constructor.
	 */
	public int selgateid; // 选择的关卡序号
	/**
	 * Six level titles, one per case of GameInit's switch, filled in the constructor.
	 */
	String gateitem[];
	/**
	 * Six level briefings, in the same order as gateitem and the builders.
	 */
	String gateStr[];
	/**
	 * Eight ordered instructions; their count is independent of the six levels.
	 */
	String gameTip[];
	/**
	 * Only getrandom draws from it.
	 */
	Random rdm = new Random();
	RecordStore rs;
	/**
	 * Replaced by each beginTime call, because a cancelled Timer cannot be scheduled again.
	 */
	Timer timer; // 计时器
	// Sound
	Player player1, player2, player3, player5, player6, player7;
	/**
	 * True only after showMainGame has put a level on screen. showMainMenu clears it, and so does
	 * every startApp, since startApp goes through showMainMenu.
	 */
	public boolean IsGameOn;
	/**
	 * Read by Vibra at each call, so a change applies to the next vibration.
	 */
	public boolean IsVibra;// 振动
	/**
	 * Read by each playSoundN before it starts its player. stopSound ignores it, so players are
	 * still stopped while sound is off.
	 */
	public boolean isplaysound;// 音效
	public boolean IsFog;// 战争迷雾
	int speed;

	/**
	 * Builds everything up front. The menu screen comes first, while gateitem, gateStr and gameTip
	 * are still null. Then the three text tables are filled, then six MIDI players are created
	 * from JAR resources, and last the option flags get their starting values.
	 */
	public Empire() {
		display = Display.getDisplay(this);
		splashfrm = new Splash(this);
		// gateitem and gateStr both have six slots to match the six cases in GameInit. Adding a
		// level means growing both arrays and adding a case and a builder.
		gateitem = new String[6];
		gateitem[0] = "训练关：雄鹰展翅";
		gateitem[1] = "第一关：怒发冲冠";
		gateitem[2] = "第二关：气吞如虎";
		gateitem[3] = "第三关：龙城飞将";
		gateitem[4] = "第五关：破军如山";
		gateitem[5] = "第六关：雪满弓刀";

		gateStr = new String[6];

		gateStr[0] = "指挥农夫修建必要的建筑,采伐资源,训练军队,消灭盘踞在地图附近的小股敌军。本关为训练关，请玩家根据提示，完成战争的基本准备工作。";
		gateStr[1] = "凭江北望,万里神州,已是满目疮痍。敌军铁蹄南下,满天的烽火,掷鞭断江。请率领骑兵部队突袭敌人的右翼防线，并且摧毁敌军所有军事基地。";
		gateStr[2] = "沧海横流,显英雄本色,提一旅孤军直面万人敌,是真男儿。率领你的军队,越过敌人的边境,直插敌人的心脏地带并且修建基地，训练士卒，抵挡敌人的反攻。";
		gateStr[3] = "粉碎了敌人的屡次反攻后，我军整装顿武开始反击。面对强大的敌人，我们避实就虚，攻其不备，奇兵突进敌人最不可能想象的天险函谷关。";
		gateStr[4] = "黄沙百战穿金甲,不破楼兰誓不还！在彻底的粉碎了敌人的反攻部队后,面对着的是敌人号称是曾百年没有被攻占的坚城,吹响全面进攻的号角！";
		gateStr[5] = "月黑雁飞高，单于夜遁逃.欲将轻骑逐，大雪满弓刀。敌酋在其精锐的护卫下向西逃窜，选择精锐的士卒，组成远征的部队，追亡逐北，急击勿失！";

		// The eight tips form one ordered walkthrough of the training level, from building a base
		// through gathering, recruiting and building to attacking the enemy on the map.
		gameTip = new String[8];
		gameTip[0] = "首先建造一个基地，用光标双击农民并在<修建>菜单中选择<建造基地>。";
		gameTip[1] = "其次请指派农民伐木，用光标双击农民并在任务菜单中选择<伐木>任务。";
		gameTip[2] = "然后请再招募一个农民，单击基地，选择<训练农民>。";
		gameTip[3] = "指派新的农民<修建房屋>，增加人口上限。";
		gameTip[4] = "指派新的农民<修建兵营>，训练军队。";
		gameTip[5] = "指派新的农民开采金矿，用光标双击农民并选择<开采>任务。";
		gameTip[6] = "当黄金足够，可以训练士兵。点击兵营选择<训练士兵>。";
		gameTip[7] = "请指挥士兵到地图右下角消灭隐藏在那里的敌军。";

		// Both indexes start at the first level. Loadgame can later replace gateid from the record
		// store.
		gateid = 0;
		selgateid = 0;
		IsGameOn = false;

		// One handler guards all six players. If creating player3 throws, player3 and every player
		// after it stay null, while player1 and player2 remain usable. The failure is swallowed
		// without any message.
		try {

			// Each track is read with getResourceAsStream from the /sound folder of the JAR and
			// handed to Manager with the audio/midi content type.
			player1 = Manager
					.createPlayer(getClass().getResourceAsStream(
							"/sound/firstback.mid"), "audio/midi");
			// A loop count of -1 repeats the menu track until stopSound stops it.
			player1.setLoopCount(-1);
			player2 = Manager
					.createPlayer(getClass().getResourceAsStream(
							"/sound/gameback.mid"), "audio/midi");
			// A loop count of 1 plays a track once. The level track and the four numbered clips
			// all use this setting.
			player2.setLoopCount(1);

			// player3, player5, player6 and player7 hold the numbered clips. Each is started
			// through its own playSoundN method.
			player3 = Manager.createPlayer(getClass().getResourceAsStream(
					"/sound/1.mid"), "audio/midi");
			player3.setLoopCount(1);

			player5 = Manager.createPlayer(getClass().getResourceAsStream(
					"/sound/3.mid"), "audio/midi");
			player5.setLoopCount(1);

			player6 = Manager.createPlayer(getClass().getResourceAsStream(
					"/sound/4.mid"), "audio/midi");
			player6.setLoopCount(1);

			player7 = Manager.createPlayer(getClass().getResourceAsStream(
					"/sound/5.mid"), "audio/midi");
			player7.setLoopCount(1);

		} catch (Exception ex) {
		}

		// These flags are public and read at the moment of each call, so a change made elsewhere
		// takes effect on the next playSoundN or Vibra call.
		this.isplaysound = true;
		this.IsVibra = true;

		this.IsFog = true;
		speed = 1;
	}

	/**
	 * Runs at launch and again after each resume, so a resumed MIDlet always returns to the main
	 * menu with IsGameOn false. It also schedules a new Timer in place of the one pauseApp
	 * cancelled.
	 */
	public void startApp() {
		showMainMenu();
		beginTime();
	}

	/**
	 * Each call makes a new Timer that runs startTime every 30 ms from the first moment, which is
	 * about 33 ticks a second. pauseApp cancels it, and startApp makes the next one on resume.
	 */
	public void beginTime() {
		timer = new Timer();
		timer.schedule(new startTime(this), 0, 30);
	}

	/**
	 * Cancelling the Timer stops further tick tasks. startApp starts a fresh one through beginTime
	 * on resume.
	 */
	public void pauseApp() {
		timer.cancel();
	}

	/**
	 * Releases nothing. endApp calls it itself before notifyDestroyed, because the platform does
	 * not call destroyApp after an application calls notifyDestroyed.
	 */
	public void destroyApp(boolean unconditional) {
	}

	public void endApp() {
		destroyApp(true);
		this.notifyDestroyed();
	}

	/**
	 * Public entry point that simply runs endApp.
	 */
	public void ExitGame() {
		endApp();
	}

	// Sound---------------------------
	public final void playSound1() {
		// Every playSoundN has this shape. Nothing happens while isplaysound is false. A null
		// player (one the constructor could not create) or a MediaException is caught and printed
		// as "error" instead of reaching the caller. player1 holds the looping menu track.
		try {
			if (isplaysound) {
				player1.start();
			}
		} catch (Exception ex) {
			System.out.println("error");
		}
	}

	public final void playSound2() {
		// player2 holds the level track; showMainGame starts it right after stopSound.
		try {
			if (isplaysound) {
				player2.start();
			}
		} catch (Exception ex) {
			System.out.println("error");
		}
	}

	public final void playSound3() {
		// Same guarded start, for the clip in player3.
		try {
			if (isplaysound) {
				player3.start();
			}
		} catch (Exception ex) {
			System.out.println("error");
		}
	}

	public final void playSound5() {
		// Same guarded start, for the clip in player5.
		try {
			if (isplaysound) {
				player5.start();
			}
		} catch (Exception ex) {
			System.out.println("error");
		}
	}

	public final void playSound6() {
		// Same guarded start, for the clip in player6.
		try {
			if (isplaysound) {
				player6.start();
			}
		} catch (Exception ex) {
			System.out.println("error");
		}
	}

	public final void playSound7() {
		// Same guarded start, for the clip in player7.
		try {
			if (isplaysound) {
				player7.start();
			}
		} catch (Exception ex) {
			System.out.println("error");
		}
	}

	public final void stopSound() {
		// Stops only players in the STARTED state, so calling it while nothing plays does nothing.
		// The constructor creates the players in this same order and gives up at its first
		// failure, so, as it leaves them, a null player is followed only by null ones. When
		// getState reaches a null player, the NullPointerException ends the checks after every
		// loaded player has already been handled. A MediaException from stop ends the method
		// silently and skips the players after it.
		try {
			if (player1.getState() == Player.STARTED)
				player1.stop();
			if (player2.getState() == Player.STARTED)
				player2.stop();
			if (player3.getState() == Player.STARTED)
				player3.stop();
			if (player5.getState() == Player.STARTED)
				player5.stop();
			if (player6.getState() == Player.STARTED)
				player6.stop();
			if (player7.getState() == Player.STARTED)
				player7.stop();
		} catch (MediaException e) {
		} catch (NullPointerException e) {
			System.out.println("Sounds.close() error");
		}
	}

	// Game_Menu--------------
	public void GameInit() {
		// Cases 0 to 5 map to LoadWar1 to LoadWar6. Any other selgateid loads nothing and leaves
		// maingame as the last call left it, or null if no level has been loaded yet.
		switch (selgateid) {
		case 0:
			this.LoadWar1();
			break;
		case 1:
			this.LoadWar2();
			break;
		case 2:
			this.LoadWar3();
			break;
		case 3:
			this.LoadWar4();
			break;
		case 4:
			this.LoadWar5();
			break;
		case 5:
			this.LoadWar6();
			break;
		}

	}

	public void showMainMenu() {

		// The menu is normally the one built in the constructor, and it is rebuilt only if
		// splashfrm was set to null. So the same object, with whatever state it holds, is shown on
		// every return.
		if (splashfrm == null) {
			splashfrm = new Splash(this);
		}
		display.setCurrent(splashfrm);
		// Cleared on every return to the menu, so IsGameOn is true only while a level is showing.
		IsGameOn = false;

	}

	/**
	 * Builds the selected level before switching screens. For selgateid 2, GameInit runs LoadWar3,
	 * maingame is created or reused and given a 25 by 30 grid, the display switches to it and
	 * IsGameOn becomes true.
	 */
	public void showMainGame() {
		GameInit();
		// If no level was built, the menu stays current and IsGameOn stays false, but the music
		// switch below still runs.
		if (maingame != null) {
			display.setCurrent(maingame);
			IsGameOn = true;
		}
		// Stopping every player first keeps the looping menu track in player1 from playing over
		// the level track.
		stopSound();
		playSound2();
	}

	/**
	 * Returns null instead of throwing when the named image resource cannot be read, and prints
	 * the name. Callers therefore get either a usable Image or null, and must check before
	 * drawing.
	 */
	public Image LoadImage(String name) {
		Image image;
		try {
			image = Image.createImage(name);
		} catch (Exception ex) {
			System.out.println("No pic " + name);
			image = null;
		}
		return image;

	}

	/**
	 * Returns a pseudo-random int from 0 to range-1 when range is positive.
	 */
	public int getrandom(int range) {
		// A zero range would make the remainder below divide by zero, so 0 is returned instead.
		if (range == 0)
			return 0;
		// The unsigned shift clears the sign bit, so the dividend lies in 0 to 2147483647. For
		// example, nextInt -5 becomes 2147483645, and with range 10 the result is 5. For a
		// negative range the remainder takes the dividend's sign, so a range of -10 also yields 0
		// to 9.
		return (rdm.nextInt() >>> 1) % range;
	}

	public void Vibra() {
		// Vibrates for 500 ms, or does nothing when IsVibra is off.
		if (IsVibra)
			display.vibrate(500);
	}

	/**
	 * Draws s in white with a one-pixel black outline below, to the right and diagonally, so the
	 * text stays legible over any background colour.
	 */
	public void paintChar(Graphics g, String s, int x, int y) {
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		g.setColor(0x000000);
		// The three black copies must be drawn before the white one at (x, y), which then lies on
		// top of them. In the reverse order the black copies would cover most of the white text.
		g.drawString(s, x, y + 1, Graphics.TOP | Graphics.LEFT);
		g.drawString(s, x + 1, y, Graphics.TOP | Graphics.LEFT);
		g.drawString(s, x + 1, y + 1, Graphics.TOP | Graphics.LEFT);
		// g is left with the small system font and white colour, which any later drawing on g
		// inherits.
		g.setColor(255, 255, 255);
		g.drawString(s, x, y, Graphics.TOP | Graphics.LEFT);
	}

	public void showMessageBox(String GText) {
		// Alert.FOREVER keeps the message up until the user dismisses it. Because setCurrent is
		// given only the alert, the display then returns to the screen that was current before it.
		Alert dispalert = new Alert("消息:", GText, null, AlertType.INFO);
		dispalert.setTimeout(Alert.FOREVER);
		display.setCurrent(dispalert);
	}

	/**
	 * Draws a raised box: a brick-red face, a lighter top and left edge, and a darker bottom and
	 * right edge. The edges run to x+w and y+h, one pixel past the fill, which covers x to x+w-1.
	 * For x 10 and w 20, the face spans 10 to 29 and the right edge sits at 30.
	 */
	public void paintButton(Graphics g, int x, int y, int w, int h) {
		g.setColor(141, 49, 28);
		g.fillRect(x, y, w, h);
		g.setColor(180, 74, 27);
		g.drawLine(x, y, x + w, y);
		g.drawLine(x, y, x, y + h);
		g.setColor(78, 27, 16);
		g.drawLine(x, y + h, x + w, y + h);
		g.drawLine(x + w, y, x + w, y + h);
	}

	/**
	 * Same geometry as paintButton, but with a black face, dark top and left edges, and light
	 * bottom and right edges. The shading is reversed, so the box looks sunken rather than raised.
	 */
	public void paintFrame(Graphics g, int x, int y, int w, int h) {
		g.setColor(0x000000);
		g.fillRect(x, y, w, h);
		g.setColor(19, 21, 29);
		g.drawLine(x, y, x + w, y);
		g.drawLine(x, y, x, y + h);
		g.setColor(84, 102, 154);
		g.drawLine(x, y + h, x + w, y + h);
		g.drawLine(x + w, y, x + w, y + h);
	}

	/**
	 * Paints help page num as ten lines of outlined text over a full 240 by 320 backdrop, then a
	 * yellow back label. num must be 0 to 3: each of those cases fills all ten entries, while any
	 * other value leaves the array's null entries for the drawing loop.
	 */
	public void drawExplain(Graphics g, int num) {
		// m and n offset the text block. Each line starts at x m+7 = 12, and line i has its top at
		// n + 18i, so the ten lines span tops 5 to 167.
		int m = 5, n = 5, i;
		g.setColor(180, 74, 27);
		g.fillRect(0, 0, 240, 320);
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		g.setColor(0xffffff);
		// Exactly ten slots, matching the fixed loop count below.
		String s[] = new String[10];
		switch (num) {

		// Page 0 ends with the rules heading, and the rules text itself starts on page 1.
		case 0:
			s[0] = "【游戏介绍】  ";
			s[1] = "本游戏创建了全新的";
			s[2] = "即时战略体系，真实";
			s[3] = "模拟古代阵列作战，";
			s[4] = "并且加入了即时战略";
			s[5] = "游戏的资源采集和单";
			s[6] = "位生产，打造成了一";
			s[7] = "个真实完整的超强手";
			s[8] = "机游戏。";

			s[9] = "【游戏规则】  ";
			break;
		// The pages run on into one another. This page continues the rules from page 0, and its
		// last line breaks in the middle of a word that finishes on the first line of page 2.
		case 1:
			s[0] = "指挥你的军队攻克敌";
			s[1] = "人的所有堡垒！指挥";
			s[2] = "你的农民去采集资源";
			s[3] = "，修建建筑物，并且";
			s[4] = "训练军队，一举攻克";
			s[5] = "敌人！民夫是资源采";
			s[6] = "集和建设的主要力量";
			s[7] = "，步兵是攻坚的主力";
			s[8] = "，弓箭兵是重要的远";
			s[9] = "程攻击辅助兵种，骑";
			break;
		case 2:
			s[0] = "兵的速度很快可以作";
			s[1] = "为突袭的主要力量，";
			s[2] = "【操作说明】  ";
			s[3] = "0键:购买黄金20两/元";
			s[4] = "数字8键删除选中建筑";
			s[5] = "右键可取消选择 左键";
			s[6] = "可打开系统菜单 方向";
			s[7] = "键可调节方向　 *键";
			s[8] = "切换选择的部队 #键";
			s[9] = "可选择全部部队";

			break;
		case 3:
			// The last page pads its final entries with empty or blank strings, so the ten-line
			// loop always has a string to draw.
			s[0] = "【关于发行】";
			s[1] = "示例游戏发行工作";
			s[2] = "室";
			s[3] = "";
			s[4] = "客服电话及邮箱： ";
			s[5] = "TEL：12345678";
			s[6] = "service";
			s[7] = "  @publisher.example";
			s[8] = "  ";
			s[9] = "";
			break;

		}
		// All ten entries are drawn unconditionally; an empty string simply draws nothing.
		for (i = 0; i < 10; i++) {
			// paintChar sets its own font and colours on each call, so the loop needs no setup
			// beyond the backdrop drawn above.
			paintChar(g, s[i], m + 7, n + i * 18);
		}
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		// The yellow back label sits at (137, 183), below the last text line, whose top is at 167.
		g.setColor(0xffff00);
		g.drawString("返回", 137, 183, Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * Saves gateid as one four-byte big-endian int in record 1 of the Empiredb store, creating the
	 * store on first use. Nothing is saved while splashfrm is null.
	 */
	public void Savegame() {

		if (splashfrm == null)
			return;
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			// The int is only buffered in memory here; the bytes reach the store through
			// toByteArray below.
			dos.writeInt(gateid);

			// This local rs is the one opened and closed here; the class field of the same name is
			// not touched.
			RecordStore rs = RecordStore.openRecordStore("Empiredb", true);

			byte[] by = baos.toByteArray();
			// An empty store gets its first record through addRecord, which receives ID 1. Every
			// later save overwrites record 1 in place, so the store keeps a single record.
			if (rs.getNumRecords() == 0) {
				rs.addRecord(by, 0, by.length);
			} else {
				// setRecord replaces the bytes of record 1 with the new four, so repeated saves do
				// not grow the store.
				rs.setRecord(1, by, 0, by.length);
			}
			// Pairs with the open above. The catch below prints "error", and gateid in memory
			// stays as it was.
			rs.closeRecordStore();
		} catch (Exception ex) {
			System.out.println("error");
		}
	}

	/**
	 * Reads record 1 back into gateid, and leaves gateid unchanged when the store is empty or the
	 * read fails. Opening with create set to true means the first call on a fresh device makes an
	 * empty store instead of throwing.
	 */
	public void Loadgame() {
		try {
			RecordStore rs = RecordStore.openRecordStore("Empiredb", true);
			// With no records there is nothing to restore, so the store is closed and the current
			// gateid is kept (0 right after construction).
			if (rs.getNumRecords() == 0) {
				rs.closeRecordStore();
				return;
			} else {
				// Record 1 is the record Savegame writes, and its first four bytes are read back
				// as gateid.
				byte[] rec = rs.getRecord(1);
				ByteArrayInputStream bais = new ByteArrayInputStream(rec);
				DataInputStream dis = new DataInputStream(bais);
				// readInt needs four bytes. A shorter record throws EOFException, which the empty
				// catch below swallows, leaving gateid untouched.
				gateid = dis.readInt();
				rs.closeRecordStore();
			}
		}

		catch (Exception ex) {
		}
	}

	/**
	 * Builds the 15 by 15 training level: a terrain grid, two units and no buildings, then hands
	 * them to the shared MainGame.
	 */
	public void LoadWar1() {
		int MapWidth, MapHeight;
		MapWidth = 15;
		MapHeight = 15;
		// Indexed Terrain[first][second], with the first index below MapHeight and the second
		// below MapWidth. Every cell not assigned below keeps the default byte 0, so only non-zero
		// cells are listed. The values set in all six levels range from 1 to 24.
		byte[][] Terrain = new byte[MapHeight][MapWidth]; // 地图
		// The local Vectors reuse the class names Soldier and Building. In Soldier.addElement the
		// name resolves to the variable, because a variable takes precedence over a type there,
		// while after new it can only be the class, so both uses compile side by side.
		Vector Soldier = new Vector();// 士兵
		Vector Building = new Vector();// 建筑

		// Assignments are grouped by the second index in ascending order, and within each group by
		// ascending first index. Here both indexes stay within 0 to 14.
		Terrain[2][0] = 21;
		Terrain[9][0] = 20;
		Terrain[10][0] = 20;
		Terrain[11][0] = 20;
		Terrain[12][0] = 21;
		Terrain[1][1] = 21;
		Terrain[2][1] = 20;
		Terrain[5][1] = 24;
		Terrain[9][1] = 24;
		Terrain[10][1] = 20;
		Terrain[11][1] = 23;
		Terrain[12][1] = 23;
		Terrain[13][1] = 21;
		Terrain[0][2] = 22;
		Terrain[1][2] = 20;
		Terrain[2][2] = 21;
		Terrain[3][2] = 22;
		Terrain[10][2] = 20;
		Terrain[11][2] = 20;
		Terrain[12][2] = 23;
		Terrain[13][2] = 21;
		Terrain[0][3] = 22;
		Terrain[1][3] = 20;
		Terrain[2][3] = 21;
		Terrain[3][3] = 6;
		Terrain[4][3] = 2;
		Terrain[5][3] = 2;
		Terrain[6][3] = 5;
		Terrain[10][3] = 22;
		Terrain[11][3] = 22;
		Terrain[12][3] = 21;
		Terrain[13][3] = 20;
		Terrain[1][4] = 22;
		Terrain[2][4] = 20;
		Terrain[3][4] = 3;
		Terrain[4][4] = 9;
		Terrain[5][4] = 9;
		Terrain[6][4] = 4;
		Terrain[7][4] = 2;
		Terrain[8][4] = 2;
		Terrain[9][4] = 5;
		Terrain[10][4] = 20;
		Terrain[11][4] = 21;
		Terrain[12][4] = 20;
		Terrain[0][5] = 21;
		Terrain[1][5] = 20;
		Terrain[2][5] = 22;
		Terrain[3][5] = 7;
		Terrain[4][5] = 7;
		Terrain[5][5] = 9;
		Terrain[6][5] = 9;
		Terrain[7][5] = 9;
		Terrain[8][5] = 9;
		Terrain[9][5] = 5;
		Terrain[12][5] = 20;
		Terrain[1][6] = 21;
		Terrain[2][6] = 20;
		Terrain[5][6] = 3;
		Terrain[6][6] = 9;
		Terrain[7][6] = 9;
		Terrain[8][6] = 9;
		Terrain[9][6] = 4;
		Terrain[2][7] = 21;
		Terrain[5][7] = 7;
		Terrain[6][7] = 1;
		Terrain[7][7] = 9;
		Terrain[8][7] = 9;
		Terrain[9][7] = 4;
		Terrain[2][8] = 24;
		Terrain[6][8] = 3;
		Terrain[7][8] = 9;
		Terrain[8][8] = 9;
		Terrain[9][8] = 8;
		Terrain[6][9] = 3;
		Terrain[7][9] = 9;
		Terrain[8][9] = 8;
		Terrain[2][10] = 23;
		Terrain[6][10] = 7;
		Terrain[7][10] = 8;
		Terrain[14][11] = 22;
		Terrain[14][12] = 21;
		Terrain[12][13] = 22;
		Terrain[13][13] = 21;
		Terrain[14][13] = 22;
		Terrain[10][14] = 22;
		Terrain[11][14] = 20;
		Terrain[12][14] = 21;
		Terrain[13][14] = 20;
		Terrain[14][14] = 20;
		// 士兵
		Soldier.addElement(new Soldier(0, 6, 5, 0, 1));
		// This unit, with 1 as fourth argument, comes after the one with 0. Every level builder
		// lists all its 0 entries before its 1 entries.
		Soldier.addElement(new Soldier(1, 12, 13, 1, 1));
		// The first level loaded creates MainGame. Each later level reuses that object and passes
		// it new data through Init.
		if (maingame == null) {
			maingame = new MainGame(this);
		}
		// Building is passed empty here, while every other level adds buildings before this call.
		maingame.Init(MapWidth, MapHeight, Terrain, Building, Soldier, 4,
				4, 15, 15, 600, 50, 1, 2);
	}

	/**
	 * Builds the 20 by 25 second level: a fresh terrain grid, eighteen units and four buildings,
	 * passed to the shared MainGame.
	 */
	public void LoadWar2() {
		int MapWidth, MapHeight;
		MapWidth = 20;
		MapHeight = 25;
		byte[][] Terrain = new byte[MapHeight][MapWidth]; // 地图
		Vector Soldier = new Vector();// 士兵
		Vector Building = new Vector();// 建筑

		// The first index reaches 24 and the second 19, the last valid values for 25 rows and 20
		// columns. Shrinking either dimension would make these assignments throw
		// ArrayIndexOutOfBoundsException.
		Terrain[2][0] = 22;
		Terrain[3][0] = 20;
		Terrain[4][0] = 21;
		Terrain[5][0] = 3;
		Terrain[6][0] = 12;
		Terrain[7][0] = 13;
		Terrain[8][0] = 4;
		Terrain[9][0] = 20;
		Terrain[10][0] = 20;
		Terrain[11][0] = 21;
		Terrain[12][0] = 22;
		Terrain[13][0] = 22;
		Terrain[16][0] = 3;
		Terrain[17][0] = 9;
		Terrain[18][0] = 12;
		Terrain[19][0] = 19;
		Terrain[20][0] = 18;
		Terrain[21][0] = 18;
		Terrain[22][0] = 18;
		Terrain[23][0] = 18;
		Terrain[24][0] = 19;
		Terrain[3][1] = 21;
		Terrain[4][1] = 20;
		Terrain[5][1] = 3;
		Terrain[6][1] = 12;
		Terrain[7][1] = 13;
		Terrain[8][1] = 4;
		Terrain[9][1] = 20;
		Terrain[10][1] = 20;
		Terrain[11][1] = 23;
		Terrain[16][1] = 3;
		Terrain[17][1] = 9;
		Terrain[18][1] = 12;
		Terrain[19][1] = 18;
		Terrain[20][1] = 10;
		Terrain[21][1] = 10;
		Terrain[22][1] = 10;
		Terrain[23][1] = 10;
		Terrain[24][1] = 10;
		Terrain[3][2] = 22;
		Terrain[4][2] = 21;
		Terrain[5][2] = 3;
		Terrain[6][2] = 12;
		Terrain[7][2] = 13;
		Terrain[8][2] = 9;
		Terrain[9][2] = 2;
		Terrain[10][2] = 2;
		Terrain[11][2] = 2;
		Terrain[12][2] = 5;
		Terrain[16][2] = 3;
		Terrain[17][2] = 9;
		Terrain[18][2] = 12;
		Terrain[19][2] = 13;
		Terrain[20][2] = 9;
		Terrain[21][2] = 9;
		Terrain[22][2] = 9;
		Terrain[23][2] = 9;
		Terrain[24][2] = 9;
		Terrain[4][3] = 23;
		Terrain[5][3] = 3;
		Terrain[6][3] = 12;
		Terrain[7][3] = 18;
		Terrain[8][3] = 11;
		Terrain[9][3] = 11;
		Terrain[10][3] = 11;
		Terrain[11][3] = 14;
		Terrain[12][3] = 4;
		Terrain[16][3] = 3;
		Terrain[17][3] = 9;
		Terrain[18][3] = 16;
		Terrain[19][3] = 17;
		Terrain[20][3] = 9;
		Terrain[21][3] = 1;
		Terrain[22][3] = 1;
		Terrain[23][3] = 1;
		Terrain[24][3] = 1;
		Terrain[5][4] = 3;
		Terrain[6][4] = 16;
		Terrain[7][4] = 10;
		Terrain[8][4] = 10;
		Terrain[9][4] = 10;
		Terrain[10][4] = 18;
		Terrain[11][4] = 13;
		Terrain[12][4] = 4;
		Terrain[16][4] = 3;
		Terrain[17][4] = 9;
		Terrain[18][4] = 9;
		Terrain[19][4] = 9;
		Terrain[20][4] = 4;
		Terrain[5][5] = 7;
		Terrain[6][5] = 1;
		Terrain[7][5] = 1;
		Terrain[8][5] = 1;
		Terrain[9][5] = 7;
		Terrain[10][5] = 12;
		Terrain[11][5] = 13;
		Terrain[12][5] = 4;
		Terrain[16][5] = 3;
		Terrain[17][5] = 9;
		Terrain[18][5] = 9;
		Terrain[19][5] = 9;
		Terrain[20][5] = 4;
		Terrain[23][5] = 20;
		Terrain[9][6] = 3;
		Terrain[10][6] = 12;
		Terrain[11][6] = 13;
		Terrain[12][6] = 4;
		Terrain[16][6] = 7;
		Terrain[17][6] = 9;
		Terrain[18][6] = 9;
		Terrain[19][6] = 9;
		Terrain[20][6] = 4;
		Terrain[23][6] = 23;
		Terrain[9][7] = 3;
		Terrain[10][7] = 16;
		Terrain[11][7] = 17;
		Terrain[12][7] = 4;
		Terrain[17][7] = 3;
		Terrain[18][7] = 15;
		Terrain[19][7] = 14;
		Terrain[20][7] = 4;
		Terrain[9][8] = 7;
		Terrain[10][8] = 1;
		Terrain[11][8] = 1;
		Terrain[12][8] = 8;
		Terrain[17][8] = 3;
		Terrain[18][8] = 12;
		Terrain[19][8] = 13;
		Terrain[20][8] = 4;
		Terrain[17][9] = 3;
		Terrain[18][9] = 12;
		Terrain[19][9] = 13;
		Terrain[20][9] = 4;
		Terrain[22][9] = 23;
		Terrain[23][9] = 22;
		Terrain[3][10] = 23;
		Terrain[9][10] = 6;
		Terrain[10][10] = 2;
		Terrain[11][10] = 2;
		Terrain[12][10] = 5;
		Terrain[17][10] = 3;
		Terrain[18][10] = 12;
		Terrain[19][10] = 13;
		Terrain[20][10] = 4;
		Terrain[22][10] = 21;
		Terrain[2][11] = 20;
		Terrain[3][11] = 21;
		Terrain[9][11] = 3;
		Terrain[10][11] = 15;
		Terrain[11][11] = 14;
		Terrain[12][11] = 2;
		Terrain[13][11] = 2;
		Terrain[14][11] = 2;
		Terrain[15][11] = 2;
		Terrain[16][11] = 2;
		Terrain[17][11] = 2;
		Terrain[18][11] = 12;
		Terrain[19][11] = 13;
		Terrain[20][11] = 4;
		Terrain[2][12] = 21;
		Terrain[3][12] = 20;
		Terrain[4][12] = 22;
		Terrain[9][12] = 3;
		Terrain[10][12] = 12;
		Terrain[11][12] = 18;
		Terrain[12][12] = 11;
		Terrain[13][12] = 11;
		Terrain[14][12] = 11;
		Terrain[15][12] = 11;
		Terrain[16][12] = 11;
		Terrain[17][12] = 11;
		Terrain[18][12] = 18;
		Terrain[19][12] = 17;
		Terrain[20][12] = 4;
		Terrain[2][13] = 22;
		Terrain[3][13] = 21;
		Terrain[4][13] = 20;
		Terrain[9][13] = 3;
		Terrain[10][13] = 16;
		Terrain[11][13] = 10;
		Terrain[12][13] = 10;
		Terrain[13][13] = 10;
		Terrain[14][13] = 10;
		Terrain[15][13] = 10;
		Terrain[16][13] = 18;
		Terrain[17][13] = 18;
		Terrain[18][13] = 17;
		Terrain[19][13] = 9;
		Terrain[20][13] = 8;
		Terrain[2][14] = 23;
		Terrain[3][14] = 21;
		Terrain[9][14] = 7;
		Terrain[10][14] = 1;
		Terrain[11][14] = 1;
		Terrain[12][14] = 1;
		Terrain[13][14] = 1;
		Terrain[14][14] = 1;
		Terrain[15][14] = 9;
		Terrain[16][14] = 12;
		Terrain[17][14] = 13;
		Terrain[18][14] = 9;
		Terrain[19][14] = 4;
		Terrain[24][14] = 23;
		Terrain[3][15] = 23;
		Terrain[15][15] = 3;
		Terrain[16][15] = 16;
		Terrain[17][15] = 17;
		Terrain[18][15] = 9;
		Terrain[19][15] = 8;
		Terrain[24][15] = 22;
		Terrain[15][16] = 3;
		Terrain[16][16] = 9;
		Terrain[17][16] = 9;
		Terrain[18][16] = 4;
		Terrain[23][16] = 23;
		Terrain[24][16] = 21;
		Terrain[15][17] = 3;
		Terrain[16][17] = 9;
		Terrain[17][17] = 9;
		Terrain[18][17] = 4;
		Terrain[23][17] = 21;
		Terrain[24][17] = 20;
		Terrain[8][18] = 20;
		Terrain[9][18] = 20;
		Terrain[10][18] = 21;
		Terrain[11][18] = 21;
		Terrain[15][18] = 3;
		Terrain[16][18] = 15;
		Terrain[17][18] = 14;
		Terrain[18][18] = 4;
		Terrain[22][18] = 21;
		Terrain[23][18] = 22;
		Terrain[24][18] = 20;
		Terrain[6][19] = 22;
		Terrain[7][19] = 21;
		Terrain[8][19] = 20;
		Terrain[9][19] = 21;
		Terrain[10][19] = 20;
		Terrain[11][19] = 21;
		Terrain[12][19] = 21;
		Terrain[13][19] = 23;
		Terrain[15][19] = 3;
		Terrain[16][19] = 12;
		Terrain[17][19] = 13;
		Terrain[18][19] = 4;
		Terrain[20][19] = 23;
		Terrain[21][19] = 22;
		Terrain[22][19] = 21;
		Terrain[23][19] = 20;
		Terrain[24][19] = 20;
		// 士兵
		Soldier.addElement(new Soldier(3, 2, 4, 0, 1));
		// The first six units take 0 as fourth argument, and five of them repeat identical
		// arguments. Each new still makes a separate object and Vector keeps repeats, so all five
		// are distinct entries.
		Soldier.addElement(new Soldier(3, 2, 4, 0, 1));
		Soldier.addElement(new Soldier(3, 2, 4, 0, 1));
		Soldier.addElement(new Soldier(3, 2, 4, 0, 1));
		Soldier.addElement(new Soldier(3, 2, 4, 0, 1));
		Soldier.addElement(new Soldier(4, 1, 1, 0, 1));

		// From here on every unit takes 1 as fourth argument. They come in clusters that share
		// their second and third arguments.
		Soldier.addElement(new Soldier(1, 13, 2, 1, 1));
		Soldier.addElement(new Soldier(2, 13, 2, 1, 1));
		Soldier.addElement(new Soldier(1, 13, 2, 1, 1));
		Soldier.addElement(new Soldier(1, 13, 2, 1, 1));
		Soldier.addElement(new Soldier(2, 13, 2, 1, 1));

		Soldier.addElement(new Soldier(1, 21, 18, 1, 1));
		Soldier.addElement(new Soldier(2, 21, 18, 1, 1));
		Soldier.addElement(new Soldier(3, 21, 18, 1, 1));

		Soldier.addElement(new Soldier(3, 2, 16, 1, 1));
		Soldier.addElement(new Soldier(3, 2, 16, 1, 1));
		Soldier.addElement(new Soldier(3, 2, 16, 1, 1));
		Soldier.addElement(new Soldier(3, 2, 16, 1, 1));
		// 建筑
		Building.addElement(new Building(3, 13, 1, 1));
		// Every Building in every level passes 1 as its last argument.
		Building.addElement(new Building(3, 22, 16, 1));
		Building.addElement(new Building(2, 2, 17, 1));
		Building.addElement(new Building(0, 4, 17, 1));
		// Same lazy creation as in LoadWar1, so whichever level is loaded first creates the
		// object.
		if (maingame == null) {
			maingame = new MainGame(this);
		}
		// Six of the eight trailing ints are 0 for this level. The other levels pass non-zero
		// values in most of those positions.
		maingame.Init(MapWidth, MapHeight, Terrain, Building, Soldier, 0, 0, 0,
				0, 0, 0, 6, 6);
	}

	/**
	 * Builds the 25 by 30 third level with fifteen units and ten buildings.
	 */
	public void LoadWar3() {
		int MapWidth, MapHeight;
		MapWidth = 25;
		MapHeight = 30;
		byte[][] Terrain = new byte[MapHeight][MapWidth]; // 地图
		Vector Soldier = new Vector();// 士兵
		Vector Building = new Vector();// 建筑

		// The first index runs from 0 to 29 and the second from 0 to 24, so both declared
		// dimensions are used in full.
		Terrain[0][0] = 21;
		Terrain[2][0] = 3;
		Terrain[3][0] = 9;
		Terrain[4][0] = 9;
		Terrain[5][0] = 4;
		Terrain[9][0] = 22;
		Terrain[10][0] = 22;
		Terrain[24][0] = 23;
		Terrain[26][0] = 22;
		Terrain[27][0] = 20;
		Terrain[28][0] = 21;
		Terrain[29][0] = 21;
		Terrain[0][1] = 21;
		Terrain[1][1] = 20;
		Terrain[2][1] = 3;
		Terrain[3][1] = 9;
		Terrain[4][1] = 9;
		Terrain[5][1] = 4;
		Terrain[7][1] = 24;
		Terrain[8][1] = 20;
		Terrain[9][1] = 20;
		Terrain[10][1] = 20;
		Terrain[27][1] = 23;
		Terrain[28][1] = 20;
		Terrain[29][1] = 21;
		Terrain[0][2] = 20;
		Terrain[1][2] = 22;
		Terrain[2][2] = 3;
		Terrain[3][2] = 9;
		Terrain[4][2] = 9;
		Terrain[5][2] = 4;
		Terrain[8][2] = 20;
		Terrain[9][2] = 21;
		Terrain[10][2] = 20;
		Terrain[11][2] = 22;
		Terrain[16][2] = 6;
		Terrain[17][2] = 2;
		Terrain[18][2] = 2;
		Terrain[19][2] = 2;
		Terrain[20][2] = 2;
		Terrain[21][2] = 2;
		Terrain[22][2] = 2;
		Terrain[23][2] = 2;
		Terrain[24][2] = 2;
		Terrain[25][2] = 2;
		Terrain[26][2] = 5;
		Terrain[28][2] = 22;
		Terrain[29][2] = 22;
		Terrain[0][3] = 20;
		Terrain[2][3] = 3;
		Terrain[3][3] = 9;
		Terrain[4][3] = 9;
		Terrain[5][3] = 9;
		Terrain[6][3] = 2;
		Terrain[7][3] = 5;
		Terrain[9][3] = 21;
		Terrain[10][3] = 20;
		Terrain[11][3] = 22;
		Terrain[15][3] = 3;
		Terrain[16][3] = 9;
		Terrain[17][3] = 9;
		Terrain[18][3] = 15;
		Terrain[19][3] = 11;
		Terrain[20][3] = 11;
		Terrain[21][3] = 11;
		Terrain[22][3] = 11;
		Terrain[23][3] = 11;
		Terrain[24][3] = 11;
		Terrain[25][3] = 14;
		Terrain[26][3] = 9;
		Terrain[27][3] = 5;
		Terrain[29][3] = 23;
		Terrain[0][4] = 22;
		Terrain[1][4] = 22;
		Terrain[2][4] = 3;
		Terrain[3][4] = 9;
		Terrain[4][4] = 9;
		Terrain[5][4] = 9;
		Terrain[6][4] = 9;
		Terrain[7][4] = 4;
		Terrain[10][4] = 22;
		Terrain[11][4] = 20;
		Terrain[15][4] = 3;
		Terrain[16][4] = 9;
		Terrain[17][4] = 15;
		Terrain[18][4] = 18;
		Terrain[19][4] = 18;
		Terrain[20][4] = 18;
		Terrain[21][4] = 18;
		Terrain[22][4] = 18;
		Terrain[23][4] = 18;
		Terrain[24][4] = 18;
		Terrain[25][4] = 18;
		Terrain[26][4] = 14;
		Terrain[27][4] = 9;
		Terrain[28][4] = 5;
		Terrain[29][4] = 21;
		Terrain[0][5] = 22;
		Terrain[1][5] = 23;
		Terrain[2][5] = 7;
		Terrain[3][5] = 1;
		Terrain[4][5] = 1;
		Terrain[5][5] = 1;
		Terrain[6][5] = 9;
		Terrain[7][5] = 9;
		Terrain[8][5] = 5;
		Terrain[10][5] = 22;
		Terrain[11][5] = 21;
		Terrain[15][5] = 3;
		Terrain[16][5] = 9;
		Terrain[17][5] = 12;
		Terrain[18][5] = 18;
		Terrain[19][5] = 18;
		Terrain[20][5] = 18;
		Terrain[21][5] = 18;
		Terrain[22][5] = 18;
		Terrain[23][5] = 18;
		Terrain[24][5] = 18;
		Terrain[25][5] = 18;
		Terrain[26][5] = 18;
		Terrain[27][5] = 14;
		Terrain[28][5] = 4;
		Terrain[0][6] = 23;
		Terrain[6][6] = 3;
		Terrain[7][6] = 9;
		Terrain[8][6] = 9;
		Terrain[9][6] = 5;
		Terrain[10][6] = 23;
		Terrain[11][6] = 20;
		Terrain[12][6] = 22;
		Terrain[15][6] = 3;
		Terrain[16][6] = 9;
		Terrain[17][6] = 16;
		Terrain[18][6] = 18;
		Terrain[19][6] = 18;
		Terrain[20][6] = 18;
		Terrain[21][6] = 18;
		Terrain[22][6] = 18;
		Terrain[23][6] = 18;
		Terrain[24][6] = 18;
		Terrain[25][6] = 18;
		Terrain[26][6] = 18;
		Terrain[27][6] = 13;
		Terrain[28][6] = 4;
		Terrain[0][7] = 21;
		Terrain[1][7] = 24;
		Terrain[6][7] = 3;
		Terrain[7][7] = 9;
		Terrain[8][7] = 9;
		Terrain[9][7] = 9;
		Terrain[10][7] = 5;
		Terrain[11][7] = 20;
		Terrain[12][7] = 22;
		Terrain[15][7] = 3;
		Terrain[16][7] = 9;
		Terrain[17][7] = 9;
		Terrain[18][7] = 12;
		Terrain[19][7] = 18;
		Terrain[20][7] = 18;
		Terrain[21][7] = 18;
		Terrain[22][7] = 18;
		Terrain[23][7] = 18;
		Terrain[24][7] = 18;
		Terrain[25][7] = 18;
		Terrain[26][7] = 18;
		Terrain[27][7] = 13;
		Terrain[28][7] = 4;
		Terrain[6][8] = 3;
		Terrain[7][8] = 9;
		Terrain[8][8] = 9;
		Terrain[9][8] = 1;
		Terrain[10][8] = 4;
		Terrain[11][8] = 24;
		Terrain[15][8] = 7;
		Terrain[16][8] = 1;
		Terrain[17][8] = 9;
		Terrain[18][8] = 16;
		Terrain[19][8] = 18;
		Terrain[20][8] = 18;
		Terrain[21][8] = 18;
		Terrain[22][8] = 18;
		Terrain[23][8] = 18;
		Terrain[24][8] = 18;
		Terrain[25][8] = 18;
		Terrain[26][8] = 18;
		Terrain[27][8] = 13;
		Terrain[28][8] = 4;
		Terrain[6][9] = 3;
		Terrain[7][9] = 9;
		Terrain[8][9] = 4;
		Terrain[17][9] = 3;
		Terrain[18][9] = 9;
		Terrain[19][9] = 16;
		Terrain[20][9] = 18;
		Terrain[21][9] = 18;
		Terrain[22][9] = 18;
		Terrain[23][9] = 18;
		Terrain[24][9] = 18;
		Terrain[25][9] = 18;
		Terrain[26][9] = 18;
		Terrain[27][9] = 13;
		Terrain[28][9] = 4;
		Terrain[6][10] = 7;
		Terrain[7][10] = 1;
		Terrain[8][10] = 8;
		Terrain[18][10] = 3;
		Terrain[19][10] = 9;
		Terrain[20][10] = 16;
		Terrain[21][10] = 18;
		Terrain[22][10] = 18;
		Terrain[23][10] = 18;
		Terrain[24][10] = 18;
		Terrain[25][10] = 18;
		Terrain[26][10] = 18;
		Terrain[27][10] = 13;
		Terrain[28][10] = 4;
		Terrain[18][11] = 7;
		Terrain[19][11] = 9;
		Terrain[20][11] = 9;
		Terrain[21][11] = 12;
		Terrain[22][11] = 18;
		Terrain[23][11] = 18;
		Terrain[24][11] = 18;
		Terrain[25][11] = 18;
		Terrain[26][11] = 18;
		Terrain[27][11] = 13;
		Terrain[28][11] = 4;
		Terrain[7][12] = 21;
		Terrain[19][12] = 7;
		Terrain[20][12] = 9;
		Terrain[21][12] = 16;
		Terrain[22][12] = 18;
		Terrain[23][12] = 18;
		Terrain[24][12] = 18;
		Terrain[25][12] = 18;
		Terrain[26][12] = 18;
		Terrain[27][12] = 13;
		Terrain[28][12] = 4;
		Terrain[6][13] = 22;
		Terrain[7][13] = 21;
		Terrain[8][13] = 21;
		Terrain[20][13] = 7;
		Terrain[21][13] = 9;
		Terrain[22][13] = 16;
		Terrain[23][13] = 18;
		Terrain[24][13] = 18;
		Terrain[25][13] = 18;
		Terrain[26][13] = 18;
		Terrain[27][13] = 13;
		Terrain[28][13] = 4;
		Terrain[6][14] = 23;
		Terrain[7][14] = 20;
		Terrain[8][14] = 20;
		Terrain[9][14] = 21;
		Terrain[21][14] = 3;
		Terrain[22][14] = 9;
		Terrain[23][14] = 16;
		Terrain[24][14] = 18;
		Terrain[25][14] = 18;
		Terrain[26][14] = 18;
		Terrain[27][14] = 17;
		Terrain[28][14] = 4;
		Terrain[5][15] = 24;
		Terrain[6][15] = 21;
		Terrain[7][15] = 22;
		Terrain[8][15] = 20;
		Terrain[9][15] = 21;
		Terrain[10][15] = 20;
		Terrain[21][15] = 7;
		Terrain[22][15] = 9;
		Terrain[23][15] = 9;
		Terrain[24][15] = 16;
		Terrain[25][15] = 10;
		Terrain[26][15] = 17;
		Terrain[27][15] = 9;
		Terrain[28][15] = 8;
		Terrain[7][16] = 20;
		Terrain[8][16] = 21;
		Terrain[9][16] = 21;
		Terrain[10][16] = 21;
		Terrain[11][16] = 21;
		Terrain[22][16] = 7;
		Terrain[23][16] = 1;
		Terrain[24][16] = 1;
		Terrain[25][16] = 1;
		Terrain[26][16] = 1;
		Terrain[27][16] = 8;
		Terrain[7][17] = 22;
		Terrain[8][17] = 20;
		Terrain[9][17] = 20;
		Terrain[10][17] = 21;
		Terrain[11][17] = 22;
		Terrain[12][17] = 24;
		Terrain[8][18] = 22;
		Terrain[9][18] = 20;
		Terrain[10][18] = 20;
		Terrain[11][18] = 23;
		Terrain[8][19] = 23;
		Terrain[9][19] = 21;
		Terrain[10][19] = 21;
		Terrain[11][19] = 23;
		Terrain[29][19] = 23;
		Terrain[8][20] = 24;
		Terrain[9][20] = 21;
		Terrain[10][20] = 22;
		Terrain[29][20] = 23;
		Terrain[10][21] = 21;
		Terrain[18][21] = 6;
		Terrain[19][21] = 2;
		Terrain[20][21] = 2;
		Terrain[21][21] = 2;
		Terrain[22][21] = 2;
		Terrain[23][21] = 2;
		Terrain[24][21] = 2;
		Terrain[25][21] = 5;
		Terrain[28][21] = 23;
		Terrain[29][21] = 21;
		Terrain[10][22] = 24;
		Terrain[16][22] = 6;
		Terrain[17][22] = 2;
		Terrain[18][22] = 9;
		Terrain[19][22] = 9;
		Terrain[20][22] = 9;
		Terrain[21][22] = 9;
		Terrain[22][22] = 9;
		Terrain[23][22] = 9;
		Terrain[24][22] = 9;
		Terrain[25][22] = 9;
		Terrain[26][22] = 24;
		Terrain[27][22] = 20;
		Terrain[28][22] = 20;
		Terrain[29][22] = 22;
		Terrain[13][23] = 6;
		Terrain[14][23] = 2;
		Terrain[15][23] = 2;
		Terrain[16][23] = 9;
		Terrain[17][23] = 9;
		Terrain[18][23] = 9;
		Terrain[19][23] = 9;
		Terrain[20][23] = 9;
		Terrain[21][23] = 9;
		Terrain[22][23] = 9;
		Terrain[23][23] = 9;
		Terrain[24][23] = 9;
		Terrain[25][23] = 22;
		Terrain[26][23] = 20;
		Terrain[27][23] = 21;
		Terrain[28][23] = 21;
		Terrain[13][24] = 3;
		Terrain[14][24] = 9;
		Terrain[15][24] = 9;
		Terrain[16][24] = 9;
		Terrain[17][24] = 9;
		Terrain[18][24] = 9;
		Terrain[19][24] = 9;
		Terrain[20][24] = 9;
		Terrain[21][24] = 9;
		Terrain[22][24] = 9;
		Terrain[23][24] = 9;
		Terrain[24][24] = 24;
		Terrain[25][24] = 22;
		Terrain[26][24] = 21;
		Terrain[27][24] = 21;
		Terrain[28][24] = 22;
		Terrain[29][24] = 22;

		// 士兵
		Soldier.addElement(new Soldier(0, 4, 3, 0, 1));
		// Three units take 0 as fourth argument; the twelve after them take 1.
		Soldier.addElement(new Soldier(1, 4, 5, 0, 1));
		Soldier.addElement(new Soldier(1, 5, 5, 0, 1));

		Soldier.addElement(new Soldier(1, 3, 21, 1, 1));
		Soldier.addElement(new Soldier(1, 3, 21, 1, 1));
		Soldier.addElement(new Soldier(2, 3, 21, 1, 1));
		Soldier.addElement(new Soldier(2, 3, 21, 1, 1));

		Soldier.addElement(new Soldier(1, 17, 15, 1, 1));
		Soldier.addElement(new Soldier(3, 17, 15, 1, 1));
		Soldier.addElement(new Soldier(3, 17, 15, 1, 1));

		Soldier.addElement(new Soldier(1, 25, 20, 1, 1));
		Soldier.addElement(new Soldier(3, 25, 20, 1, 1));
		Soldier.addElement(new Soldier(3, 25, 20, 1, 1));
		Soldier.addElement(new Soldier(2, 25, 20, 1, 1));
		Soldier.addElement(new Soldier(2, 25, 20, 1, 1));

		// 建筑
		Building.addElement(new Building(0, 3, 21, 1));
		// Several buildings share their second and third arguments with a unit cluster above, such
		// as (3, 21) and (25, 20).
		Building.addElement(new Building(2, 5, 21, 1));
		Building.addElement(new Building(3, 5, 23, 1));

		Building.addElement(new Building(3, 17, 16, 1));
		Building.addElement(new Building(2, 19, 18, 1));
		Building.addElement(new Building(3, 15, 20, 1));

		Building.addElement(new Building(0, 25, 20, 1));
		Building.addElement(new Building(2, 25, 18, 1));
		Building.addElement(new Building(3, 26, 18, 1));
		Building.addElement(new Building(3, 24, 22, 1));

		if (maingame == null) {
			maingame = new MainGame(this);
		}
		// Like LoadWar4 and LoadWar5, this call passes 0 for the first two trailing ints and
		// non-zero values for the rest.
		maingame.Init(MapWidth, MapHeight, Terrain, Building, Soldier, 0, 0, 8,
				12, 1000, 100, 3, 4);
	}

	/**
	 * Builds the 26 by 40 fourth level with twenty-one units and ten buildings.
	 */
	public void LoadWar4() {
		int MapWidth, MapHeight;
		MapWidth = 26;
		MapHeight = 40;
		byte[][] Terrain = new byte[MapHeight][MapWidth]; // 地图
		Vector Soldier = new Vector();// 士兵
		Vector Building = new Vector();// 建筑

		// The first index reaches 39 and the second 25, the last valid values for the declared 40
		// rows and 26 columns.
		Terrain[7][0] = 24;
		Terrain[10][0] = 24;
		Terrain[13][0] = 20;
		Terrain[14][0] = 3;
		Terrain[15][0] = 12;
		Terrain[16][0] = 13;
		Terrain[17][0] = 4;
		Terrain[18][0] = 20;
		Terrain[20][0] = 22;
		Terrain[21][0] = 22;
		Terrain[22][0] = 22;
		Terrain[23][0] = 22;
		Terrain[24][0] = 22;
		Terrain[25][0] = 20;
		Terrain[27][0] = 20;
		Terrain[29][0] = 22;
		Terrain[30][0] = 22;
		Terrain[31][0] = 20;
		Terrain[33][0] = 20;
		Terrain[35][0] = 21;
		Terrain[37][0] = 21;
		Terrain[38][0] = 22;
		Terrain[39][0] = 22;
		Terrain[12][1] = 23;
		Terrain[13][1] = 21;
		Terrain[14][1] = 3;
		Terrain[15][1] = 16;
		Terrain[16][1] = 13;
		Terrain[17][1] = 9;
		Terrain[18][1] = 5;
		Terrain[20][1] = 20;
		Terrain[24][1] = 24;
		Terrain[27][1] = 24;
		Terrain[30][1] = 23;
		Terrain[32][1] = 20;
		Terrain[34][1] = 20;
		Terrain[36][1] = 20;
		Terrain[38][1] = 20;
		Terrain[39][1] = 22;
		Terrain[14][2] = 7;
		Terrain[15][2] = 9;
		Terrain[16][2] = 12;
		Terrain[17][2] = 14;
		Terrain[18][2] = 4;
		Terrain[19][2] = 21;
		Terrain[21][2] = 23;
		Terrain[33][2] = 21;
		Terrain[35][2] = 21;
		Terrain[37][2] = 20;
		Terrain[39][2] = 22;
		Terrain[4][3] = 6;
		Terrain[5][3] = 2;
		Terrain[6][3] = 5;
		Terrain[13][3] = 22;
		Terrain[14][3] = 22;
		Terrain[15][3] = 3;
		Terrain[16][3] = 16;
		Terrain[17][3] = 17;
		Terrain[18][3] = 4;
		Terrain[19][3] = 22;
		Terrain[20][3] = 22;
		Terrain[38][3] = 21;
		Terrain[39][3] = 22;
		Terrain[3][4] = 6;
		Terrain[4][4] = 9;
		Terrain[5][4] = 9;
		Terrain[6][4] = 9;
		Terrain[7][4] = 5;
		Terrain[13][4] = 22;
		Terrain[14][4] = 22;
		Terrain[15][4] = 7;
		Terrain[16][4] = 1;
		Terrain[17][4] = 1;
		Terrain[18][4] = 1;
		Terrain[19][4] = 22;
		Terrain[20][4] = 23;
		Terrain[37][4] = 21;
		Terrain[38][4] = 22;
		Terrain[39][4] = 6;
		Terrain[0][5] = 20;
		Terrain[2][5] = 24;
		Terrain[3][5] = 3;
		Terrain[4][5] = 9;
		Terrain[5][5] = 9;
		Terrain[6][5] = 9;
		Terrain[7][5] = 9;
		Terrain[8][5] = 2;
		Terrain[9][5] = 2;
		Terrain[10][5] = 2;
		Terrain[11][5] = 2;
		Terrain[12][5] = 2;
		Terrain[13][5] = 2;
		Terrain[14][5] = 2;
		Terrain[15][5] = 2;
		Terrain[16][5] = 2;
		Terrain[17][5] = 2;
		Terrain[18][5] = 2;
		Terrain[19][5] = 2;
		Terrain[20][5] = 5;
		Terrain[35][5] = 23;
		Terrain[36][5] = 21;
		Terrain[37][5] = 22;
		Terrain[38][5] = 6;
		Terrain[39][5] = 15;
		Terrain[0][6] = 20;
		Terrain[3][6] = 3;
		Terrain[4][6] = 9;
		Terrain[5][6] = 9;
		Terrain[6][6] = 9;
		Terrain[7][6] = 9;
		Terrain[8][6] = 9;
		Terrain[9][6] = 9;
		Terrain[10][6] = 9;
		Terrain[11][6] = 9;
		Terrain[12][6] = 9;
		Terrain[13][6] = 9;
		Terrain[14][6] = 9;
		Terrain[15][6] = 9;
		Terrain[16][6] = 9;
		Terrain[17][6] = 9;
		Terrain[18][6] = 9;
		Terrain[19][6] = 9;
		Terrain[20][6] = 4;
		Terrain[35][6] = 21;
		Terrain[36][6] = 22;
		Terrain[37][6] = 6;
		Terrain[38][6] = 15;
		Terrain[39][6] = 10;
		Terrain[0][7] = 20;
		Terrain[1][7] = 21;
		Terrain[3][7] = 3;
		Terrain[4][7] = 9;
		Terrain[5][7] = 9;
		Terrain[6][7] = 9;
		Terrain[7][7] = 1;
		Terrain[8][7] = 1;
		Terrain[9][7] = 1;
		Terrain[10][7] = 1;
		Terrain[11][7] = 1;
		Terrain[12][7] = 1;
		Terrain[13][7] = 1;
		Terrain[14][7] = 1;
		Terrain[15][7] = 9;
		Terrain[16][7] = 15;
		Terrain[17][7] = 14;
		Terrain[18][7] = 9;
		Terrain[19][7] = 9;
		Terrain[20][7] = 9;
		Terrain[21][7] = 2;
		Terrain[22][7] = 5;
		Terrain[32][7] = 23;
		Terrain[34][7] = 21;
		Terrain[35][7] = 22;
		Terrain[36][7] = 6;
		Terrain[37][7] = 15;
		Terrain[38][7] = 17;
		Terrain[39][7] = 8;
		Terrain[0][8] = 21;
		Terrain[1][8] = 20;
		Terrain[3][8] = 3;
		Terrain[4][8] = 9;
		Terrain[5][8] = 9;
		Terrain[6][8] = 4;
		Terrain[15][8] = 7;
		Terrain[16][8] = 16;
		Terrain[17][8] = 13;
		Terrain[18][8] = 9;
		Terrain[19][8] = 4;
		Terrain[20][8] = 7;
		Terrain[21][8] = 9;
		Terrain[22][8] = 9;
		Terrain[23][8] = 2;
		Terrain[24][8] = 2;
		Terrain[25][8] = 2;
		Terrain[26][8] = 2;
		Terrain[27][8] = 5;
		Terrain[33][8] = 22;
		Terrain[34][8] = 6;
		Terrain[35][8] = 2;
		Terrain[36][8] = 15;
		Terrain[37][8] = 17;
		Terrain[38][8] = 8;
		Terrain[39][8] = 21;
		Terrain[0][9] = 21;
		Terrain[1][9] = 20;
		Terrain[3][9] = 3;
		Terrain[4][9] = 9;
		Terrain[5][9] = 9;
		Terrain[6][9] = 4;
		Terrain[14][9] = 20;
		Terrain[15][9] = 21;
		Terrain[16][9] = 3;
		Terrain[17][9] = 12;
		Terrain[18][9] = 14;
		Terrain[19][9] = 4;
		Terrain[20][9] = 20;
		Terrain[21][9] = 7;
		Terrain[22][9] = 1;
		Terrain[23][9] = 1;
		Terrain[24][9] = 1;
		Terrain[25][9] = 1;
		Terrain[26][9] = 9;
		Terrain[27][9] = 9;
		Terrain[28][9] = 2;
		Terrain[29][9] = 2;
		Terrain[30][9] = 5;
		Terrain[31][9] = 6;
		Terrain[32][9] = 2;
		Terrain[33][9] = 2;
		Terrain[34][9] = 15;
		Terrain[35][9] = 11;
		Terrain[36][9] = 17;
		Terrain[37][9] = 8;
		Terrain[38][9] = 20;
		Terrain[39][9] = 21;
		Terrain[0][10] = 21;
		Terrain[1][10] = 23;
		Terrain[3][10] = 3;
		Terrain[4][10] = 9;
		Terrain[5][10] = 9;
		Terrain[6][10] = 4;
		Terrain[13][10] = 20;
		Terrain[15][10] = 21;
		Terrain[16][10] = 3;
		Terrain[17][10] = 16;
		Terrain[18][10] = 13;
		Terrain[19][10] = 4;
		Terrain[20][10] = 22;
		Terrain[21][10] = 20;
		Terrain[22][10] = 21;
		Terrain[24][10] = 23;
		Terrain[26][10] = 1;
		Terrain[27][10] = 1;
		Terrain[28][10] = 9;
		Terrain[29][10] = 9;
		Terrain[30][10] = 4;
		Terrain[31][10] = 3;
		Terrain[32][10] = 15;
		Terrain[33][10] = 11;
		Terrain[34][10] = 10;
		Terrain[35][10] = 17;
		Terrain[36][10] = 8;
		Terrain[37][10] = 20;
		Terrain[38][10] = 22;
		Terrain[39][10] = 21;
		Terrain[0][11] = 21;
		Terrain[3][11] = 7;
		Terrain[4][11] = 1;
		Terrain[5][11] = 9;
		Terrain[6][11] = 9;
		Terrain[7][11] = 5;
		Terrain[12][11] = 20;
		Terrain[13][11] = 21;
		Terrain[14][11] = 6;
		Terrain[15][11] = 2;
		Terrain[16][11] = 9;
		Terrain[17][11] = 9;
		Terrain[18][11] = 12;
		Terrain[19][11] = 14;
		Terrain[20][11] = 2;
		Terrain[21][11] = 5;
		Terrain[22][11] = 22;
		Terrain[23][11] = 21;
		Terrain[24][11] = 21;
		Terrain[26][11] = 6;
		Terrain[27][11] = 5;
		Terrain[28][11] = 3;
		Terrain[29][11] = 9;
		Terrain[30][11] = 4;
		Terrain[31][11] = 3;
		Terrain[32][11] = 16;
		Terrain[33][11] = 17;
		Terrain[34][11] = 9;
		Terrain[35][11] = 8;
		Terrain[36][11] = 20;
		Terrain[37][11] = 22;
		Terrain[5][12] = 3;
		Terrain[6][12] = 9;
		Terrain[7][12] = 4;
		Terrain[11][12] = 23;
		Terrain[12][12] = 22;
		Terrain[13][12] = 6;
		Terrain[14][12] = 15;
		Terrain[15][12] = 11;
		Terrain[16][12] = 11;
		Terrain[17][12] = 11;
		Terrain[18][12] = 18;
		Terrain[19][12] = 18;
		Terrain[20][12] = 11;
		Terrain[21][12] = 14;
		Terrain[22][12] = 5;
		Terrain[23][12] = 22;
		Terrain[24][12] = 6;
		Terrain[25][12] = 2;
		Terrain[26][12] = 15;
		Terrain[27][12] = 14;
		Terrain[28][12] = 9;
		Terrain[29][12] = 9;
		Terrain[30][12] = 4;
		Terrain[31][12] = 7;
		Terrain[32][12] = 1;
		Terrain[33][12] = 1;
		Terrain[34][12] = 8;
		Terrain[35][12] = 20;
		Terrain[36][12] = 22;
		Terrain[37][12] = 23;
		Terrain[5][13] = 7;
		Terrain[6][13] = 9;
		Terrain[7][13] = 9;
		Terrain[8][13] = 5;
		Terrain[11][13] = 20;
		Terrain[12][13] = 6;
		Terrain[13][13] = 15;
		Terrain[14][13] = 18;
		Terrain[15][13] = 18;
		Terrain[16][13] = 18;
		Terrain[17][13] = 18;
		Terrain[18][13] = 18;
		Terrain[19][13] = 18;
		Terrain[20][13] = 18;
		Terrain[21][13] = 18;
		Terrain[22][13] = 14;
		Terrain[23][13] = 2;
		Terrain[24][13] = 15;
		Terrain[25][13] = 11;
		Terrain[26][13] = 10;
		Terrain[27][13] = 17;
		Terrain[28][13] = 9;
		Terrain[29][13] = 9;
		Terrain[30][13] = 4;
		Terrain[34][13] = 23;
		Terrain[35][13] = 22;
		Terrain[6][14] = 3;
		Terrain[7][14] = 9;
		Terrain[8][14] = 9;
		Terrain[9][14] = 5;
		Terrain[11][14] = 22;
		Terrain[12][14] = 3;
		Terrain[13][14] = 12;
		Terrain[14][14] = 18;
		Terrain[15][14] = 18;
		Terrain[16][14] = 18;
		Terrain[17][14] = 18;
		Terrain[18][14] = 18;
		Terrain[19][14] = 19;
		Terrain[20][14] = 18;
		Terrain[21][14] = 18;
		Terrain[22][14] = 18;
		Terrain[23][14] = 11;
		Terrain[24][14] = 10;
		Terrain[25][14] = 17;
		Terrain[26][14] = 1;
		Terrain[27][14] = 8;
		Terrain[28][14] = 3;
		Terrain[29][14] = 9;
		Terrain[30][14] = 4;
		Terrain[6][15] = 3;
		Terrain[7][15] = 9;
		Terrain[8][15] = 9;
		Terrain[9][15] = 8;
		Terrain[11][15] = 20;
		Terrain[12][15] = 3;
		Terrain[13][15] = 12;
		Terrain[14][15] = 18;
		Terrain[15][15] = 18;
		Terrain[16][15] = 18;
		Terrain[17][15] = 18;
		Terrain[18][15] = 18;
		Terrain[19][15] = 18;
		Terrain[20][15] = 18;
		Terrain[21][15] = 18;
		Terrain[22][15] = 18;
		Terrain[23][15] = 17;
		Terrain[24][15] = 1;
		Terrain[25][15] = 8;
		Terrain[28][15] = 3;
		Terrain[29][15] = 9;
		Terrain[30][15] = 4;
		Terrain[5][16] = 3;
		Terrain[6][16] = 9;
		Terrain[7][16] = 9;
		Terrain[8][16] = 8;
		Terrain[11][16] = 22;
		Terrain[12][16] = 3;
		Terrain[13][16] = 12;
		Terrain[14][16] = 18;
		Terrain[15][16] = 18;
		Terrain[16][16] = 18;
		Terrain[17][16] = 18;
		Terrain[18][16] = 19;
		Terrain[19][16] = 18;
		Terrain[20][16] = 18;
		Terrain[21][16] = 10;
		Terrain[22][16] = 17;
		Terrain[23][16] = 8;
		Terrain[24][16] = 20;
		Terrain[25][16] = 20;
		Terrain[28][16] = 3;
		Terrain[29][16] = 9;
		Terrain[30][16] = 8;
		Terrain[0][17] = 24;
		Terrain[4][17] = 3;
		Terrain[5][17] = 9;
		Terrain[6][17] = 9;
		Terrain[7][17] = 4;
		Terrain[11][17] = 21;
		Terrain[12][17] = 3;
		Terrain[13][17] = 12;
		Terrain[14][17] = 18;
		Terrain[15][17] = 10;
		Terrain[16][17] = 10;
		Terrain[17][17] = 10;
		Terrain[18][17] = 10;
		Terrain[19][17] = 10;
		Terrain[20][17] = 17;
		Terrain[21][17] = 1;
		Terrain[22][17] = 8;
		Terrain[23][17] = 20;
		Terrain[24][17] = 22;
		Terrain[25][17] = 23;
		Terrain[28][17] = 3;
		Terrain[29][17] = 4;
		Terrain[0][18] = 22;
		Terrain[1][18] = 24;
		Terrain[4][18] = 3;
		Terrain[5][18] = 9;
		Terrain[6][18] = 9;
		Terrain[7][18] = 8;
		Terrain[10][18] = 23;
		Terrain[11][18] = 21;
		Terrain[12][18] = 3;
		Terrain[13][18] = 12;
		Terrain[14][18] = 17;
		Terrain[15][18] = 1;
		Terrain[16][18] = 1;
		Terrain[17][18] = 1;
		Terrain[18][18] = 1;
		Terrain[19][18] = 1;
		Terrain[20][18] = 8;
		Terrain[21][18] = 21;
		Terrain[22][18] = 20;
		Terrain[23][18] = 22;
		Terrain[27][18] = 6;
		Terrain[28][18] = 9;
		Terrain[29][18] = 8;
		Terrain[0][19] = 22;
		Terrain[1][19] = 21;
		Terrain[4][19] = 3;
		Terrain[5][19] = 9;
		Terrain[6][19] = 4;
		Terrain[10][19] = 6;
		Terrain[11][19] = 2;
		Terrain[12][19] = 15;
		Terrain[13][19] = 17;
		Terrain[14][19] = 8;
		Terrain[15][19] = 21;
		Terrain[17][19] = 21;
		Terrain[19][19] = 21;
		Terrain[20][19] = 21;
		Terrain[22][19] = 22;
		Terrain[27][19] = 3;
		Terrain[28][19] = 4;
		Terrain[0][20] = 20;
		Terrain[1][20] = 21;
		Terrain[4][20] = 3;
		Terrain[5][20] = 9;
		Terrain[6][20] = 4;
		Terrain[8][20] = 6;
		Terrain[9][20] = 2;
		Terrain[10][20] = 15;
		Terrain[11][20] = 11;
		Terrain[12][20] = 17;
		Terrain[13][20] = 8;
		Terrain[14][20] = 20;
		Terrain[15][20] = 22;
		Terrain[16][20] = 23;
		Terrain[20][20] = 24;
		Terrain[21][20] = 24;
		Terrain[26][20] = 6;
		Terrain[27][20] = 9;
		Terrain[28][20] = 8;
		Terrain[1][21] = 21;
		Terrain[2][21] = 6;
		Terrain[3][21] = 5;
		Terrain[4][21] = 3;
		Terrain[5][21] = 9;
		Terrain[6][21] = 4;
		Terrain[7][21] = 6;
		Terrain[8][21] = 15;
		Terrain[9][21] = 11;
		Terrain[10][21] = 10;
		Terrain[11][21] = 17;
		Terrain[12][21] = 8;
		Terrain[13][21] = 20;
		Terrain[14][21] = 22;
		Terrain[25][21] = 6;
		Terrain[26][21] = 9;
		Terrain[27][21] = 8;
		Terrain[39][21] = 23;
		Terrain[0][22] = 20;
		Terrain[1][22] = 6;
		Terrain[2][22] = 15;
		Terrain[3][22] = 14;
		Terrain[4][22] = 3;
		Terrain[5][22] = 9;
		Terrain[6][22] = 4;
		Terrain[7][22] = 3;
		Terrain[8][22] = 16;
		Terrain[9][22] = 17;
		Terrain[10][22] = 1;
		Terrain[11][22] = 8;
		Terrain[12][22] = 20;
		Terrain[13][22] = 22;
		Terrain[23][22] = 6;
		Terrain[24][22] = 2;
		Terrain[25][22] = 9;
		Terrain[26][22] = 8;
		Terrain[39][22] = 22;
		Terrain[0][23] = 6;
		Terrain[1][23] = 9;
		Terrain[2][23] = 12;
		Terrain[3][23] = 17;
		Terrain[4][23] = 7;
		Terrain[5][23] = 9;
		Terrain[6][23] = 4;
		Terrain[7][23] = 7;
		Terrain[8][23] = 1;
		Terrain[9][23] = 8;
		Terrain[10][23] = 24;
		Terrain[11][23] = 24;
		Terrain[23][23] = 7;
		Terrain[24][23] = 1;
		Terrain[25][23] = 8;
		Terrain[38][23] = 22;
		Terrain[39][23] = 20;
		Terrain[0][24] = 11;
		Terrain[1][24] = 11;
		Terrain[2][24] = 17;
		Terrain[3][24] = 8;
		Terrain[5][24] = 7;
		Terrain[6][24] = 9;
		Terrain[7][24] = 5;
		Terrain[35][24] = 24;
		Terrain[36][24] = 23;
		Terrain[37][24] = 22;
		Terrain[38][24] = 20;
		Terrain[39][24] = 21;
		Terrain[0][25] = 10;
		Terrain[1][25] = 17;
		Terrain[2][25] = 8;
		Terrain[6][25] = 3;
		Terrain[7][25] = 9;
		Terrain[8][25] = 5;
		Terrain[34][25] = 24;
		Terrain[36][25] = 22;
		Terrain[37][25] = 20;
		Terrain[39][25] = 21;

		// 士兵
		Soldier.addElement(new Soldier(0, 2, 3, 0, 1));
		// Six units take 0 as fourth argument, including two pairs of identical entries; the
		// fifteen after them take 1.
		Soldier.addElement(new Soldier(1, 7, 3, 0, 1));
		Soldier.addElement(new Soldier(2, 7, 3, 0, 1));
		Soldier.addElement(new Soldier(2, 7, 3, 0, 1));
		Soldier.addElement(new Soldier(1, 7, 3, 0, 1));
		Soldier.addElement(new Soldier(3, 7, 3, 0, 1));

		Soldier.addElement(new Soldier(1, 29, 4, 1, 1));
		Soldier.addElement(new Soldier(1, 29, 4, 1, 1));
		Soldier.addElement(new Soldier(2, 29, 4, 1, 1));

		Soldier.addElement(new Soldier(3, 3, 16, 1, 1));
		Soldier.addElement(new Soldier(3, 3, 16, 1, 1));
		Soldier.addElement(new Soldier(1, 3, 16, 1, 1));
		Soldier.addElement(new Soldier(2, 3, 16, 1, 1));

		Soldier.addElement(new Soldier(1, 18, 21, 1, 1));
		Soldier.addElement(new Soldier(2, 18, 21, 1, 1));
		Soldier.addElement(new Soldier(3, 18, 21, 1, 1));
		Soldier.addElement(new Soldier(3, 18, 21, 1, 1));

		Soldier.addElement(new Soldier(1, 30, 18, 1, 1));
		Soldier.addElement(new Soldier(2, 30, 18, 1, 1));
		Soldier.addElement(new Soldier(3, 30, 18, 1, 1));
		Soldier.addElement(new Soldier(2, 30, 18, 1, 1));

		// 建筑
		Building.addElement(new Building(0, 29, 5, 1));
		Building.addElement(new Building(2, 27, 4, 1));
		Building.addElement(new Building(3, 27, 8, 1));
		Building.addElement(new Building(2, 3, 14, 1));
		Building.addElement(new Building(3, 3, 12, 1));
		Building.addElement(new Building(3, 17, 22, 1));
		Building.addElement(new Building(2, 19, 21, 1));
		Building.addElement(new Building(2, 30, 19, 1));
		Building.addElement(new Building(3, 31, 21, 1));
		Building.addElement(new Building(3, 28, 16, 1));
		if (maingame == null) {
			maingame = new MainGame(this);
		}
		maingame.Init(MapWidth, MapHeight, Terrain, Building, Soldier, 0, 0, 8,
				10, 800, 50, 6, 6);
	}

	/**
	 * Builds the 26 by 40 fifth level with nineteen units and ten buildings, on a grid the same
	 * size as LoadWar4's.
	 */
	public void LoadWar5() {
		int MapWidth, MapHeight;
		MapWidth = 26;
		MapHeight = 40;
		byte[][] Terrain = new byte[MapHeight][MapWidth]; // 地图
		Vector Soldier = new Vector();// 士兵
		Vector Building = new Vector();// 建筑

		// As in LoadWar4, the first index reaches 39 and the second 25.
		Terrain[0][0] = 20;
		Terrain[1][0] = 21;
		Terrain[2][0] = 21;
		Terrain[4][0] = 3;
		Terrain[5][0] = 9;
		Terrain[6][0] = 4;
		Terrain[7][0] = 21;
		Terrain[8][0] = 20;
		Terrain[9][0] = 20;
		Terrain[10][0] = 20;
		Terrain[12][0] = 22;
		Terrain[13][0] = 20;
		Terrain[30][0] = 20;
		Terrain[31][0] = 20;
		Terrain[32][0] = 21;
		Terrain[33][0] = 20;
		Terrain[34][0] = 20;
		Terrain[35][0] = 21;
		Terrain[36][0] = 21;
		Terrain[37][0] = 20;
		Terrain[38][0] = 22;
		Terrain[39][0] = 22;
		Terrain[0][1] = 21;
		Terrain[1][1] = 21;
		Terrain[2][1] = 22;
		Terrain[4][1] = 3;
		Terrain[5][1] = 9;
		Terrain[6][1] = 4;
		Terrain[8][1] = 20;
		Terrain[9][1] = 22;
		Terrain[10][1] = 22;
		Terrain[11][1] = 22;
		Terrain[12][1] = 22;
		Terrain[13][1] = 20;
		Terrain[14][1] = 24;
		Terrain[27][1] = 21;
		Terrain[29][1] = 21;
		Terrain[30][1] = 21;
		Terrain[31][1] = 21;
		Terrain[32][1] = 20;
		Terrain[33][1] = 20;
		Terrain[34][1] = 22;
		Terrain[35][1] = 20;
		Terrain[36][1] = 20;
		Terrain[37][1] = 22;
		Terrain[38][1] = 20;
		Terrain[39][1] = 22;
		Terrain[0][2] = 21;
		Terrain[1][2] = 21;
		Terrain[2][2] = 22;
		Terrain[4][2] = 3;
		Terrain[5][2] = 9;
		Terrain[6][2] = 4;
		Terrain[8][2] = 21;
		Terrain[9][2] = 22;
		Terrain[10][2] = 20;
		Terrain[11][2] = 21;
		Terrain[12][2] = 22;
		Terrain[13][2] = 21;
		Terrain[21][2] = 23;
		Terrain[27][2] = 23;
		Terrain[28][2] = 20;
		Terrain[31][2] = 20;
		Terrain[32][2] = 21;
		Terrain[33][2] = 20;
		Terrain[34][2] = 20;
		Terrain[35][2] = 21;
		Terrain[36][2] = 20;
		Terrain[37][2] = 20;
		Terrain[39][2] = 20;
		Terrain[0][3] = 21;
		Terrain[1][3] = 22;
		Terrain[4][3] = 3;
		Terrain[5][3] = 9;
		Terrain[6][3] = 4;
		Terrain[8][3] = 23;
		Terrain[9][3] = 22;
		Terrain[10][3] = 20;
		Terrain[11][3] = 22;
		Terrain[12][3] = 21;
		Terrain[31][3] = 24;
		Terrain[33][3] = 22;
		Terrain[34][3] = 22;
		Terrain[35][3] = 20;
		Terrain[36][3] = 20;
		Terrain[37][3] = 21;
		Terrain[38][3] = 20;
		Terrain[39][3] = 23;
		Terrain[0][4] = 21;
		Terrain[1][4] = 24;
		Terrain[3][4] = 6;
		Terrain[4][4] = 9;
		Terrain[5][4] = 9;
		Terrain[6][4] = 4;
		Terrain[9][4] = 20;
		Terrain[10][4] = 21;
		Terrain[11][4] = 20;
		Terrain[12][4] = 22;
		Terrain[13][4] = 23;
		Terrain[18][4] = 6;
		Terrain[19][4] = 2;
		Terrain[20][4] = 2;
		Terrain[21][4] = 2;
		Terrain[22][4] = 2;
		Terrain[23][4] = 2;
		Terrain[24][4] = 2;
		Terrain[25][4] = 2;
		Terrain[26][4] = 2;
		Terrain[27][4] = 5;
		Terrain[34][4] = 23;
		Terrain[39][4] = 22;
		Terrain[0][5] = 22;
		Terrain[1][5] = 20;
		Terrain[3][5] = 3;
		Terrain[4][5] = 9;
		Terrain[5][5] = 9;
		Terrain[6][5] = 8;
		Terrain[9][5] = 22;
		Terrain[10][5] = 20;
		Terrain[11][5] = 20;
		Terrain[12][5] = 22;
		Terrain[13][5] = 21;
		Terrain[18][5] = 3;
		Terrain[19][5] = 9;
		Terrain[20][5] = 9;
		Terrain[21][5] = 9;
		Terrain[22][5] = 9;
		Terrain[23][5] = 9;
		Terrain[24][5] = 9;
		Terrain[25][5] = 9;
		Terrain[26][5] = 9;
		Terrain[27][5] = 4;
		Terrain[0][6] = 20;
		Terrain[3][6] = 3;
		Terrain[4][6] = 9;
		Terrain[5][6] = 4;
		Terrain[8][6] = 24;
		Terrain[9][6] = 21;
		Terrain[10][6] = 21;
		Terrain[11][6] = 22;
		Terrain[12][6] = 20;
		Terrain[18][6] = 3;
		Terrain[19][6] = 9;
		Terrain[20][6] = 1;
		Terrain[21][6] = 1;
		Terrain[22][6] = 1;
		Terrain[23][6] = 1;
		Terrain[24][6] = 1;
		Terrain[25][6] = 9;
		Terrain[26][6] = 9;
		Terrain[27][6] = 9;
		Terrain[28][6] = 2;
		Terrain[29][6] = 2;
		Terrain[30][6] = 2;
		Terrain[31][6] = 2;
		Terrain[32][6] = 2;
		Terrain[33][6] = 5;
		Terrain[3][7] = 3;
		Terrain[4][7] = 9;
		Terrain[5][7] = 4;
		Terrain[10][7] = 21;
		Terrain[11][7] = 20;
		Terrain[18][7] = 3;
		Terrain[19][7] = 4;
		Terrain[21][7] = 24;
		Terrain[22][7] = 21;
		Terrain[25][7] = 3;
		Terrain[26][7] = 9;
		Terrain[27][7] = 9;
		Terrain[28][7] = 9;
		Terrain[29][7] = 9;
		Terrain[30][7] = 9;
		Terrain[31][7] = 9;
		Terrain[32][7] = 9;
		Terrain[33][7] = 9;
		Terrain[34][7] = 2;
		Terrain[35][7] = 2;
		Terrain[36][7] = 2;
		Terrain[37][7] = 2;
		Terrain[38][7] = 2;
		Terrain[39][7] = 2;
		Terrain[0][8] = 20;
		Terrain[3][8] = 3;
		Terrain[4][8] = 9;
		Terrain[5][8] = 9;
		Terrain[6][8] = 2;
		Terrain[7][8] = 2;
		Terrain[8][8] = 5;
		Terrain[10][8] = 22;
		Terrain[11][8] = 22;
		Terrain[12][8] = 21;
		Terrain[18][8] = 3;
		Terrain[19][8] = 4;
		Terrain[21][8] = 20;
		Terrain[22][8] = 20;
		Terrain[25][8] = 3;
		Terrain[26][8] = 9;
		Terrain[27][8] = 9;
		Terrain[28][8] = 9;
		Terrain[29][8] = 9;
		Terrain[30][8] = 9;
		Terrain[31][8] = 9;
		Terrain[32][8] = 1;
		Terrain[33][8] = 9;
		Terrain[34][8] = 9;
		Terrain[35][8] = 9;
		Terrain[36][8] = 9;
		Terrain[37][8] = 9;
		Terrain[38][8] = 9;
		Terrain[39][8] = 9;
		Terrain[0][9] = 23;
		Terrain[3][9] = 7;
		Terrain[4][9] = 1;
		Terrain[5][9] = 9;
		Terrain[6][9] = 9;
		Terrain[7][9] = 9;
		Terrain[8][9] = 4;
		Terrain[11][9] = 20;
		Terrain[12][9] = 20;
		Terrain[15][9] = 6;
		Terrain[16][9] = 2;
		Terrain[17][9] = 2;
		Terrain[18][9] = 9;
		Terrain[19][9] = 4;
		Terrain[21][9] = 20;
		Terrain[22][9] = 21;
		Terrain[25][9] = 3;
		Terrain[26][9] = 9;
		Terrain[27][9] = 15;
		Terrain[28][9] = 11;
		Terrain[29][9] = 11;
		Terrain[30][9] = 14;
		Terrain[31][9] = 4;
		Terrain[33][9] = 7;
		Terrain[34][9] = 1;
		Terrain[35][9] = 1;
		Terrain[36][9] = 9;
		Terrain[37][9] = 9;
		Terrain[38][9] = 9;
		Terrain[39][9] = 9;
		Terrain[5][10] = 3;
		Terrain[6][10] = 9;
		Terrain[7][10] = 9;
		Terrain[8][10] = 4;
		Terrain[11][10] = 20;
		Terrain[15][10] = 3;
		Terrain[16][10] = 9;
		Terrain[17][10] = 9;
		Terrain[18][10] = 9;
		Terrain[19][10] = 4;
		Terrain[21][10] = 21;
		Terrain[22][10] = 20;
		Terrain[23][10] = 21;
		Terrain[25][10] = 3;
		Terrain[26][10] = 15;
		Terrain[27][10] = 18;
		Terrain[28][10] = 18;
		Terrain[29][10] = 18;
		Terrain[30][10] = 13;
		Terrain[31][10] = 4;
		Terrain[36][10] = 7;
		Terrain[37][10] = 1;
		Terrain[38][10] = 1;
		Terrain[39][10] = 1;
		Terrain[5][11] = 3;
		Terrain[6][11] = 9;
		Terrain[7][11] = 9;
		Terrain[8][11] = 4;
		Terrain[11][11] = 23;
		Terrain[15][11] = 3;
		Terrain[16][11] = 9;
		Terrain[17][11] = 9;
		Terrain[18][11] = 1;
		Terrain[19][11] = 8;
		Terrain[20][11] = 23;
		Terrain[21][11] = 20;
		Terrain[22][11] = 21;
		Terrain[23][11] = 21;
		Terrain[25][11] = 3;
		Terrain[26][11] = 12;
		Terrain[27][11] = 18;
		Terrain[28][11] = 18;
		Terrain[29][11] = 10;
		Terrain[30][11] = 17;
		Terrain[31][11] = 4;
		Terrain[0][12] = 21;
		Terrain[1][12] = 24;
		Terrain[5][12] = 3;
		Terrain[6][12] = 9;
		Terrain[7][12] = 9;
		Terrain[8][12] = 4;
		Terrain[15][12] = 3;
		Terrain[16][12] = 9;
		Terrain[17][12] = 4;
		Terrain[20][12] = 21;
		Terrain[24][12] = 6;
		Terrain[25][12] = 15;
		Terrain[26][12] = 18;
		Terrain[27][12] = 18;
		Terrain[28][12] = 17;
		Terrain[29][12] = 9;
		Terrain[30][12] = 1;
		Terrain[31][12] = 8;
		Terrain[0][13] = 20;
		Terrain[1][13] = 20;
		Terrain[2][13] = 22;
		Terrain[5][13] = 3;
		Terrain[6][13] = 9;
		Terrain[7][13] = 9;
		Terrain[8][13] = 9;
		Terrain[9][13] = 2;
		Terrain[10][13] = 2;
		Terrain[11][13] = 2;
		Terrain[12][13] = 2;
		Terrain[13][13] = 2;
		Terrain[14][13] = 2;
		Terrain[15][13] = 9;
		Terrain[16][13] = 9;
		Terrain[17][13] = 4;
		Terrain[19][13] = 21;
		Terrain[23][13] = 6;
		Terrain[24][13] = 15;
		Terrain[25][13] = 18;
		Terrain[26][13] = 18;
		Terrain[27][13] = 17;
		Terrain[28][13] = 9;
		Terrain[29][13] = 8;
		Terrain[0][14] = 20;
		Terrain[1][14] = 22;
		Terrain[5][14] = 3;
		Terrain[6][14] = 9;
		Terrain[7][14] = 9;
		Terrain[8][14] = 9;
		Terrain[9][14] = 9;
		Terrain[10][14] = 9;
		Terrain[11][14] = 9;
		Terrain[12][14] = 9;
		Terrain[13][14] = 9;
		Terrain[14][14] = 9;
		Terrain[15][14] = 9;
		Terrain[16][14] = 9;
		Terrain[17][14] = 4;
		Terrain[22][14] = 3;
		Terrain[23][14] = 15;
		Terrain[24][14] = 18;
		Terrain[25][14] = 18;
		Terrain[26][14] = 13;
		Terrain[27][14] = 9;
		Terrain[28][14] = 8;
		Terrain[33][14] = 23;
		Terrain[0][15] = 20;
		Terrain[1][15] = 22;
		Terrain[5][15] = 3;
		Terrain[6][15] = 9;
		Terrain[7][15] = 9;
		Terrain[8][15] = 1;
		Terrain[9][15] = 1;
		Terrain[10][15] = 1;
		Terrain[11][15] = 1;
		Terrain[12][15] = 1;
		Terrain[13][15] = 1;
		Terrain[14][15] = 1;
		Terrain[15][15] = 1;
		Terrain[16][15] = 1;
		Terrain[17][15] = 8;
		Terrain[22][15] = 3;
		Terrain[23][15] = 12;
		Terrain[24][15] = 18;
		Terrain[25][15] = 18;
		Terrain[26][15] = 13;
		Terrain[27][15] = 4;
		Terrain[34][15] = 23;
		Terrain[0][16] = 20;
		Terrain[1][16] = 21;
		Terrain[4][16] = 6;
		Terrain[5][16] = 9;
		Terrain[6][16] = 9;
		Terrain[7][16] = 4;
		Terrain[12][16] = 23;
		Terrain[13][16] = 20;
		Terrain[22][16] = 3;
		Terrain[23][16] = 12;
		Terrain[24][16] = 18;
		Terrain[25][16] = 19;
		Terrain[26][16] = 13;
		Terrain[27][16] = 9;
		Terrain[28][16] = 2;
		Terrain[29][16] = 5;
		Terrain[37][16] = 24;
		Terrain[38][16] = 23;
		Terrain[0][17] = 21;
		Terrain[4][17] = 3;
		Terrain[5][17] = 9;
		Terrain[6][17] = 9;
		Terrain[7][17] = 4;
		Terrain[10][17] = 24;
		Terrain[11][17] = 21;
		Terrain[12][17] = 21;
		Terrain[13][17] = 22;
		Terrain[15][17] = 6;
		Terrain[16][17] = 2;
		Terrain[17][17] = 2;
		Terrain[18][17] = 2;
		Terrain[19][17] = 5;
		Terrain[21][17] = 6;
		Terrain[22][17] = 15;
		Terrain[23][17] = 18;
		Terrain[24][17] = 18;
		Terrain[25][17] = 18;
		Terrain[26][17] = 18;
		Terrain[27][17] = 11;
		Terrain[28][17] = 14;
		Terrain[29][17] = 9;
		Terrain[30][17] = 5;
		Terrain[39][17] = 21;
		Terrain[0][18] = 23;
		Terrain[3][18] = 6;
		Terrain[4][18] = 9;
		Terrain[5][18] = 9;
		Terrain[6][18] = 9;
		Terrain[7][18] = 8;
		Terrain[10][18] = 21;
		Terrain[11][18] = 22;
		Terrain[12][18] = 21;
		Terrain[15][18] = 3;
		Terrain[16][18] = 15;
		Terrain[17][18] = 11;
		Terrain[18][18] = 14;
		Terrain[19][18] = 9;
		Terrain[20][18] = 2;
		Terrain[21][18] = 15;
		Terrain[22][18] = 18;
		Terrain[23][18] = 18;
		Terrain[24][18] = 18;
		Terrain[25][18] = 18;
		Terrain[26][18] = 18;
		Terrain[27][18] = 18;
		Terrain[28][18] = 18;
		Terrain[29][18] = 14;
		Terrain[30][18] = 9;
		Terrain[31][18] = 5;
		Terrain[38][18] = 22;
		Terrain[3][19] = 3;
		Terrain[4][19] = 9;
		Terrain[5][19] = 9;
		Terrain[6][19] = 4;
		Terrain[8][19] = 21;
		Terrain[9][19] = 20;
		Terrain[10][19] = 22;
		Terrain[11][19] = 21;
		Terrain[14][19] = 6;
		Terrain[15][19] = 15;
		Terrain[16][19] = 18;
		Terrain[17][19] = 18;
		Terrain[18][19] = 18;
		Terrain[19][19] = 11;
		Terrain[20][19] = 11;
		Terrain[21][19] = 18;
		Terrain[22][19] = 18;
		Terrain[23][19] = 18;
		Terrain[24][19] = 18;
		Terrain[25][19] = 18;
		Terrain[26][19] = 18;
		Terrain[27][19] = 18;
		Terrain[28][19] = 18;
		Terrain[29][19] = 18;
		Terrain[30][19] = 14;
		Terrain[31][19] = 4;
		Terrain[38][19] = 21;
		Terrain[39][19] = 23;
		Terrain[3][20] = 3;
		Terrain[4][20] = 9;
		Terrain[5][20] = 9;
		Terrain[6][20] = 8;
		Terrain[7][20] = 22;
		Terrain[8][20] = 22;
		Terrain[9][20] = 20;
		Terrain[10][20] = 21;
		Terrain[13][20] = 6;
		Terrain[14][20] = 9;
		Terrain[15][20] = 12;
		Terrain[16][20] = 18;
		Terrain[17][20] = 18;
		Terrain[18][20] = 18;
		Terrain[19][20] = 18;
		Terrain[20][20] = 18;
		Terrain[21][20] = 18;
		Terrain[22][20] = 18;
		Terrain[23][20] = 18;
		Terrain[24][20] = 18;
		Terrain[25][20] = 18;
		Terrain[26][20] = 18;
		Terrain[27][20] = 18;
		Terrain[28][20] = 18;
		Terrain[29][20] = 18;
		Terrain[30][20] = 13;
		Terrain[31][20] = 4;
		Terrain[38][20] = 21;
		Terrain[39][20] = 20;
		Terrain[3][21] = 3;
		Terrain[4][21] = 9;
		Terrain[5][21] = 4;
		Terrain[7][21] = 21;
		Terrain[8][21] = 21;
		Terrain[9][21] = 23;
		Terrain[12][21] = 6;
		Terrain[13][21] = 9;
		Terrain[14][21] = 15;
		Terrain[15][21] = 18;
		Terrain[16][21] = 18;
		Terrain[17][21] = 18;
		Terrain[18][21] = 18;
		Terrain[19][21] = 18;
		Terrain[20][21] = 18;
		Terrain[21][21] = 18;
		Terrain[22][21] = 18;
		Terrain[23][21] = 19;
		Terrain[24][21] = 18;
		Terrain[25][21] = 18;
		Terrain[26][21] = 18;
		Terrain[27][21] = 18;
		Terrain[28][21] = 18;
		Terrain[29][21] = 18;
		Terrain[30][21] = 13;
		Terrain[31][21] = 4;
		Terrain[38][21] = 20;
		Terrain[39][21] = 23;
		Terrain[3][22] = 3;
		Terrain[4][22] = 9;
		Terrain[5][22] = 4;
		Terrain[7][22] = 20;
		Terrain[8][22] = 22;
		Terrain[11][22] = 6;
		Terrain[12][22] = 9;
		Terrain[13][22] = 15;
		Terrain[14][22] = 18;
		Terrain[15][22] = 18;
		Terrain[16][22] = 18;
		Terrain[17][22] = 18;
		Terrain[18][22] = 18;
		Terrain[19][22] = 18;
		Terrain[20][22] = 18;
		Terrain[21][22] = 18;
		Terrain[22][22] = 18;
		Terrain[23][22] = 18;
		Terrain[24][22] = 18;
		Terrain[25][22] = 18;
		Terrain[26][22] = 18;
		Terrain[27][22] = 19;
		Terrain[28][22] = 18;
		Terrain[29][22] = 18;
		Terrain[30][22] = 18;
		Terrain[31][22] = 14;
		Terrain[32][22] = 5;
		Terrain[33][22] = 5;
		Terrain[37][22] = 24;
		Terrain[38][22] = 21;
		Terrain[39][22] = 20;
		Terrain[3][23] = 3;
		Terrain[4][23] = 9;
		Terrain[5][23] = 4;
		Terrain[7][23] = 20;
		Terrain[10][23] = 6;
		Terrain[11][23] = 9;
		Terrain[12][23] = 15;
		Terrain[13][23] = 18;
		Terrain[14][23] = 18;
		Terrain[15][23] = 18;
		Terrain[16][23] = 18;
		Terrain[17][23] = 18;
		Terrain[18][23] = 18;
		Terrain[19][23] = 18;
		Terrain[20][23] = 18;
		Terrain[21][23] = 18;
		Terrain[22][23] = 18;
		Terrain[23][23] = 18;
		Terrain[24][23] = 18;
		Terrain[25][23] = 18;
		Terrain[26][23] = 18;
		Terrain[27][23] = 18;
		Terrain[28][23] = 18;
		Terrain[29][23] = 18;
		Terrain[30][23] = 18;
		Terrain[31][23] = 18;
		Terrain[32][23] = 14;
		Terrain[33][23] = 4;
		Terrain[38][23] = 21;
		Terrain[39][23] = 20;
		Terrain[3][24] = 3;
		Terrain[4][24] = 9;
		Terrain[5][24] = 4;
		Terrain[7][24] = 24;
		Terrain[8][24] = 20;
		Terrain[10][24] = 3;
		Terrain[11][24] = 15;
		Terrain[12][24] = 18;
		Terrain[13][24] = 18;
		Terrain[14][24] = 18;
		Terrain[15][24] = 18;
		Terrain[16][24] = 18;
		Terrain[17][24] = 18;
		Terrain[18][24] = 19;
		Terrain[19][24] = 18;
		Terrain[20][24] = 18;
		Terrain[21][24] = 18;
		Terrain[22][24] = 18;
		Terrain[23][24] = 18;
		Terrain[24][24] = 18;
		Terrain[25][24] = 18;
		Terrain[26][24] = 18;
		Terrain[27][24] = 18;
		Terrain[28][24] = 18;
		Terrain[29][24] = 18;
		Terrain[30][24] = 18;
		Terrain[31][24] = 18;
		Terrain[32][24] = 13;
		Terrain[33][24] = 4;
		Terrain[37][24] = 21;
		Terrain[38][24] = 21;
		Terrain[39][24] = 21;
		Terrain[3][25] = 3;
		Terrain[4][25] = 9;
		Terrain[5][25] = 4;
		Terrain[9][25] = 6;
		Terrain[10][25] = 15;
		Terrain[11][25] = 18;
		Terrain[12][25] = 18;
		Terrain[13][25] = 18;
		Terrain[14][25] = 18;
		Terrain[15][25] = 18;
		Terrain[16][25] = 18;
		Terrain[17][25] = 18;
		Terrain[18][25] = 18;
		Terrain[19][25] = 18;
		Terrain[20][25] = 18;
		Terrain[21][25] = 18;
		Terrain[22][25] = 18;
		Terrain[23][25] = 18;
		Terrain[24][25] = 18;
		Terrain[25][25] = 18;
		Terrain[26][25] = 18;
		Terrain[27][25] = 18;
		Terrain[28][25] = 18;
		Terrain[29][25] = 18;
		Terrain[30][25] = 18;
		Terrain[31][25] = 18;
		Terrain[32][25] = 13;
		Terrain[33][25] = 4;
		Terrain[37][25] = 21;
		Terrain[38][25] = 20;
		Terrain[39][25] = 20;

		// 士兵
		Soldier.addElement(new Soldier(0, 5, 3, 0, 1));
		// Four units take 0 as fourth argument; the fifteen after them take 1.
		Soldier.addElement(new Soldier(1, 5, 5, 0, 1));
		Soldier.addElement(new Soldier(1, 5, 5, 0, 1));
		Soldier.addElement(new Soldier(3, 5, 5, 0, 1));

		Soldier.addElement(new Soldier(1, 2, 24, 1, 1));
		Soldier.addElement(new Soldier(1, 2, 24, 1, 1));
		Soldier.addElement(new Soldier(2, 2, 24, 1, 1));

		Soldier.addElement(new Soldier(3, 19, 2, 1, 1));
		Soldier.addElement(new Soldier(3, 19, 2, 1, 1));
		Soldier.addElement(new Soldier(1, 19, 2, 1, 1));
		Soldier.addElement(new Soldier(2, 19, 2, 1, 1));

		Soldier.addElement(new Soldier(1, 36, 5, 1, 1));
		Soldier.addElement(new Soldier(2, 36, 5, 1, 1));
		Soldier.addElement(new Soldier(3, 36, 5, 1, 1));
		Soldier.addElement(new Soldier(3, 36, 5, 1, 1));

		Soldier.addElement(new Soldier(1, 30, 18, 1, 1));
		Soldier.addElement(new Soldier(2, 30, 18, 1, 1));
		Soldier.addElement(new Soldier(3, 30, 18, 1, 1));
		Soldier.addElement(new Soldier(2, 30, 18, 1, 1));

		// 建筑
		Building.addElement(new Building(0, 2, 21, 1));
		Building.addElement(new Building(2, 2, 23, 1));
		Building.addElement(new Building(3, 4, 24, 1));

		Building.addElement(new Building(2, 19, 1, 1));
		Building.addElement(new Building(3, 2, 23, 1));
		Building.addElement(new Building(3, 37, 5, 1));

		Building.addElement(new Building(2, 38, 6, 1));
		Building.addElement(new Building(3, 34, 18, 1));
		Building.addElement(new Building(3, 33, 20, 1));
		Building.addElement(new Building(2, 35, 24, 1));
		if (maingame == null) {
			maingame = new MainGame(this);
		}
		maingame.Init(MapWidth, MapHeight, Terrain, Building, Soldier, 0, 0,
				14, 10, 800, 50, 4, 4);
	}

	/**
	 * Builds the 26 by 40 sixth level with thirteen units and twelve buildings, the most buildings
	 * of any level.
	 */
	public void LoadWar6() {
		int MapWidth, MapHeight;
		MapWidth = 26;
		MapHeight = 40;
		byte[][] Terrain = new byte[MapHeight][MapWidth]; // 地图
		Vector Soldier = new Vector();// 士兵
		Vector Building = new Vector();// 建筑

		// As in the two previous builders, the first index reaches 39 and the second 25.
		Terrain[0][0] = 20;
		Terrain[1][0] = 20;
		Terrain[2][0] = 21;
		Terrain[4][0] = 20;
		Terrain[11][0] = 20;
		Terrain[12][0] = 20;
		Terrain[13][0] = 20;
		Terrain[14][0] = 20;
		Terrain[15][0] = 21;
		Terrain[16][0] = 20;
		Terrain[17][0] = 20;
		Terrain[28][0] = 22;
		Terrain[29][0] = 20;
		Terrain[30][0] = 20;
		Terrain[31][0] = 20;
		Terrain[32][0] = 21;
		Terrain[33][0] = 20;
		Terrain[34][0] = 21;
		Terrain[35][0] = 20;
		Terrain[36][0] = 21;
		Terrain[37][0] = 20;
		Terrain[38][0] = 20;
		Terrain[39][0] = 21;
		Terrain[0][1] = 22;
		Terrain[1][1] = 20;
		Terrain[2][1] = 22;
		Terrain[3][1] = 20;
		Terrain[12][1] = 21;
		Terrain[13][1] = 20;
		Terrain[14][1] = 20;
		Terrain[15][1] = 21;
		Terrain[16][1] = 22;
		Terrain[17][1] = 20;
		Terrain[19][1] = 23;
		Terrain[29][1] = 23;
		Terrain[31][1] = 22;
		Terrain[32][1] = 21;
		Terrain[33][1] = 20;
		Terrain[34][1] = 20;
		Terrain[35][1] = 21;
		Terrain[36][1] = 20;
		Terrain[37][1] = 22;
		Terrain[38][1] = 21;
		Terrain[39][1] = 21;
		Terrain[0][2] = 20;
		Terrain[1][2] = 20;
		Terrain[2][2] = 20;
		Terrain[12][2] = 20;
		Terrain[13][2] = 21;
		Terrain[14][2] = 20;
		Terrain[15][2] = 20;
		Terrain[16][2] = 22;
		Terrain[33][2] = 24;
		Terrain[34][2] = 22;
		Terrain[35][2] = 20;
		Terrain[36][2] = 22;
		Terrain[37][2] = 20;
		Terrain[38][2] = 22;
		Terrain[39][2] = 20;
		Terrain[1][3] = 21;
		Terrain[2][3] = 20;
		Terrain[12][3] = 24;
		Terrain[13][3] = 20;
		Terrain[14][3] = 22;
		Terrain[15][3] = 21;
		Terrain[16][3] = 20;
		Terrain[17][3] = 24;
		Terrain[0][4] = 21;
		Terrain[1][4] = 20;
		Terrain[2][4] = 24;
		Terrain[6][4] = 23;
		Terrain[13][4] = 21;
		Terrain[14][4] = 20;
		Terrain[15][4] = 21;
		Terrain[1][5] = 20;
		Terrain[2][5] = 20;
		Terrain[3][5] = 20;
		Terrain[13][5] = 20;
		Terrain[14][5] = 21;
		Terrain[15][5] = 20;
		Terrain[16][5] = 20;
		Terrain[17][5] = 22;
		Terrain[33][5] = 6;
		Terrain[34][5] = 2;
		Terrain[35][5] = 2;
		Terrain[36][5] = 2;
		Terrain[37][5] = 2;
		Terrain[38][5] = 2;
		Terrain[39][5] = 2;
		Terrain[1][6] = 21;
		Terrain[2][6] = 22;
		Terrain[3][6] = 20;
		Terrain[4][6] = 23;
		Terrain[13][6] = 21;
		Terrain[14][6] = 22;
		Terrain[15][6] = 20;
		Terrain[16][6] = 21;
		Terrain[20][6] = 23;
		Terrain[24][6] = 6;
		Terrain[25][6] = 2;
		Terrain[26][6] = 2;
		Terrain[27][6] = 2;
		Terrain[28][6] = 2;
		Terrain[29][6] = 2;
		Terrain[30][6] = 2;
		Terrain[31][6] = 5;
		Terrain[33][6] = 3;
		Terrain[34][6] = 15;
		Terrain[35][6] = 11;
		Terrain[36][6] = 11;
		Terrain[37][6] = 11;
		Terrain[38][6] = 11;
		Terrain[39][6] = 11;
		Terrain[3][7] = 21;
		Terrain[14][7] = 20;
		Terrain[16][7] = 22;
		Terrain[24][7] = 3;
		Terrain[25][7] = 15;
		Terrain[26][7] = 11;
		Terrain[27][7] = 11;
		Terrain[28][7] = 11;
		Terrain[29][7] = 11;
		Terrain[30][7] = 14;
		Terrain[31][7] = 4;
		Terrain[33][7] = 3;
		Terrain[34][7] = 16;
		Terrain[35][7] = 10;
		Terrain[36][7] = 10;
		Terrain[37][7] = 10;
		Terrain[38][7] = 10;
		Terrain[39][7] = 10;
		Terrain[12][8] = 24;
		Terrain[13][8] = 20;
		Terrain[14][8] = 21;
		Terrain[15][8] = 22;
		Terrain[24][8] = 3;
		Terrain[25][8] = 12;
		Terrain[26][8] = 18;
		Terrain[27][8] = 10;
		Terrain[28][8] = 10;
		Terrain[29][8] = 10;
		Terrain[30][8] = 17;
		Terrain[31][8] = 4;
		Terrain[33][8] = 7;
		Terrain[34][8] = 1;
		Terrain[35][8] = 1;
		Terrain[36][8] = 1;
		Terrain[37][8] = 1;
		Terrain[38][8] = 1;
		Terrain[39][8] = 1;
		Terrain[0][9] = 2;
		Terrain[1][9] = 2;
		Terrain[2][9] = 2;
		Terrain[3][9] = 2;
		Terrain[4][9] = 2;
		Terrain[5][9] = 2;
		Terrain[6][9] = 5;
		Terrain[14][9] = 22;
		Terrain[15][9] = 20;
		Terrain[24][9] = 3;
		Terrain[25][9] = 12;
		Terrain[26][9] = 13;
		Terrain[27][9] = 9;
		Terrain[28][9] = 9;
		Terrain[29][9] = 9;
		Terrain[30][9] = 1;
		Terrain[31][9] = 8;
		Terrain[0][10] = 9;
		Terrain[1][10] = 9;
		Terrain[2][10] = 9;
		Terrain[3][10] = 9;
		Terrain[4][10] = 9;
		Terrain[5][10] = 9;
		Terrain[6][10] = 4;
		Terrain[15][10] = 21;
		Terrain[20][10] = 6;
		Terrain[21][10] = 2;
		Terrain[22][10] = 2;
		Terrain[23][10] = 2;
		Terrain[24][10] = 2;
		Terrain[25][10] = 12;
		Terrain[26][10] = 13;
		Terrain[27][10] = 9;
		Terrain[28][10] = 9;
		Terrain[29][10] = 4;
		Terrain[37][10] = 21;
		Terrain[0][11] = 11;
		Terrain[1][11] = 11;
		Terrain[2][11] = 11;
		Terrain[3][11] = 14;
		Terrain[4][11] = 9;
		Terrain[5][11] = 9;
		Terrain[6][11] = 9;
		Terrain[7][11] = 2;
		Terrain[8][11] = 2;
		Terrain[9][11] = 5;
		Terrain[14][11] = 24;
		Terrain[20][11] = 3;
		Terrain[21][11] = 15;
		Terrain[22][11] = 11;
		Terrain[23][11] = 11;
		Terrain[24][11] = 11;
		Terrain[25][11] = 18;
		Terrain[26][11] = 18;
		Terrain[27][11] = 11;
		Terrain[28][11] = 14;
		Terrain[29][11] = 4;
		Terrain[36][11] = 22;
		Terrain[37][11] = 21;
		Terrain[38][11] = 20;
		Terrain[0][12] = 10;
		Terrain[1][12] = 10;
		Terrain[2][12] = 18;
		Terrain[3][12] = 13;
		Terrain[4][12] = 9;
		Terrain[5][12] = 9;
		Terrain[6][12] = 9;
		Terrain[7][12] = 9;
		Terrain[8][12] = 9;
		Terrain[9][12] = 4;
		Terrain[20][12] = 3;
		Terrain[21][12] = 12;
		Terrain[22][12] = 18;
		Terrain[23][12] = 10;
		Terrain[24][12] = 10;
		Terrain[25][12] = 10;
		Terrain[26][12] = 18;
		Terrain[27][12] = 18;
		Terrain[28][12] = 13;
		Terrain[29][12] = 4;
		Terrain[36][12] = 20;
		Terrain[37][12] = 22;
		Terrain[38][12] = 20;
		Terrain[39][12] = 20;
		Terrain[0][13] = 9;
		Terrain[1][13] = 9;
		Terrain[2][13] = 12;
		Terrain[3][13] = 13;
		Terrain[4][13] = 9;
		Terrain[5][13] = 9;
		Terrain[6][13] = 9;
		Terrain[7][13] = 9;
		Terrain[8][13] = 9;
		Terrain[9][13] = 4;
		Terrain[19][13] = 6;
		Terrain[20][13] = 9;
		Terrain[21][13] = 12;
		Terrain[22][13] = 13;
		Terrain[23][13] = 9;
		Terrain[24][13] = 1;
		Terrain[25][13] = 1;
		Terrain[26][13] = 16;
		Terrain[27][13] = 18;
		Terrain[28][13] = 13;
		Terrain[29][13] = 4;
		Terrain[35][13] = 24;
		Terrain[36][13] = 20;
		Terrain[37][13] = 20;
		Terrain[38][13] = 21;
		Terrain[0][14] = 9;
		Terrain[1][14] = 9;
		Terrain[2][14] = 16;
		Terrain[3][14] = 18;
		Terrain[4][14] = 14;
		Terrain[5][14] = 9;
		Terrain[6][14] = 9;
		Terrain[7][14] = 9;
		Terrain[8][14] = 9;
		Terrain[9][14] = 9;
		Terrain[10][14] = 5;
		Terrain[18][14] = 6;
		Terrain[19][14] = 9;
		Terrain[20][14] = 9;
		Terrain[21][14] = 12;
		Terrain[22][14] = 13;
		Terrain[23][14] = 4;
		Terrain[26][14] = 3;
		Terrain[27][14] = 12;
		Terrain[28][14] = 13;
		Terrain[29][14] = 4;
		Terrain[36][14] = 21;
		Terrain[37][14] = 20;
		Terrain[38][14] = 22;
		Terrain[39][14] = 21;
		Terrain[0][15] = 9;
		Terrain[1][15] = 9;
		Terrain[2][15] = 9;
		Terrain[3][15] = 12;
		Terrain[4][15] = 18;
		Terrain[5][15] = 11;
		Terrain[6][15] = 11;
		Terrain[7][15] = 11;
		Terrain[8][15] = 11;
		Terrain[9][15] = 14;
		Terrain[10][15] = 9;
		Terrain[11][15] = 4;
		Terrain[17][15] = 6;
		Terrain[18][15] = 9;
		Terrain[19][15] = 15;
		Terrain[20][15] = 11;
		Terrain[21][15] = 18;
		Terrain[22][15] = 13;
		Terrain[23][15] = 4;
		Terrain[26][15] = 3;
		Terrain[27][15] = 12;
		Terrain[28][15] = 13;
		Terrain[29][15] = 4;
		Terrain[37][15] = 20;
		Terrain[38][15] = 20;
		Terrain[39][15] = 20;
		Terrain[0][16] = 1;
		Terrain[1][16] = 1;
		Terrain[2][16] = 9;
		Terrain[3][16] = 16;
		Terrain[4][16] = 10;
		Terrain[5][16] = 10;
		Terrain[6][16] = 10;
		Terrain[7][16] = 10;
		Terrain[8][16] = 18;
		Terrain[9][16] = 13;
		Terrain[10][16] = 9;
		Terrain[11][16] = 4;
		Terrain[17][16] = 3;
		Terrain[18][16] = 9;
		Terrain[19][16] = 12;
		Terrain[20][16] = 18;
		Terrain[21][16] = 10;
		Terrain[22][16] = 17;
		Terrain[23][16] = 4;
		Terrain[26][16] = 3;
		Terrain[27][16] = 12;
		Terrain[28][16] = 13;
		Terrain[29][16] = 9;
		Terrain[30][16] = 2;
		Terrain[31][16] = 2;
		Terrain[32][16] = 5;
		Terrain[36][16] = 21;
		Terrain[37][16] = 20;
		Terrain[38][16] = 20;
		Terrain[1][17] = 7;
		Terrain[2][17] = 1;
		Terrain[3][17] = 1;
		Terrain[4][17] = 9;
		Terrain[5][17] = 9;
		Terrain[6][17] = 9;
		Terrain[7][17] = 9;
		Terrain[8][17] = 12;
		Terrain[9][17] = 13;
		Terrain[10][17] = 9;
		Terrain[11][17] = 9;
		Terrain[12][17] = 2;
		Terrain[13][17] = 2;
		Terrain[14][17] = 2;
		Terrain[15][17] = 2;
		Terrain[16][17] = 2;
		Terrain[17][17] = 9;
		Terrain[18][17] = 9;
		Terrain[19][17] = 12;
		Terrain[20][17] = 13;
		Terrain[21][17] = 9;
		Terrain[22][17] = 1;
		Terrain[23][17] = 8;
		Terrain[26][17] = 3;
		Terrain[27][17] = 12;
		Terrain[28][17] = 18;
		Terrain[29][17] = 11;
		Terrain[30][17] = 11;
		Terrain[31][17] = 14;
		Terrain[32][17] = 4;
		Terrain[37][17] = 20;
		Terrain[38][17] = 20;
		Terrain[39][17] = 22;
		Terrain[4][18] = 7;
		Terrain[5][18] = 1;
		Terrain[6][18] = 9;
		Terrain[7][18] = 9;
		Terrain[8][18] = 12;
		Terrain[9][18] = 18;
		Terrain[10][18] = 11;
		Terrain[11][18] = 11;
		Terrain[12][18] = 14;
		Terrain[13][18] = 9;
		Terrain[14][18] = 9;
		Terrain[15][18] = 9;
		Terrain[16][18] = 15;
		Terrain[17][18] = 11;
		Terrain[18][18] = 11;
		Terrain[19][18] = 18;
		Terrain[20][18] = 13;
		Terrain[21][18] = 4;
		Terrain[26][18] = 3;
		Terrain[27][18] = 16;
		Terrain[28][18] = 10;
		Terrain[29][18] = 10;
		Terrain[30][18] = 10;
		Terrain[31][18] = 17;
		Terrain[32][18] = 4;
		Terrain[37][18] = 21;
		Terrain[39][18] = 22;
		Terrain[0][19] = 20;
		Terrain[6][19] = 7;
		Terrain[7][19] = 9;
		Terrain[8][19] = 16;
		Terrain[9][19] = 10;
		Terrain[10][19] = 10;
		Terrain[11][19] = 10;
		Terrain[12][19] = 17;
		Terrain[13][19] = 9;
		Terrain[14][19] = 9;
		Terrain[15][19] = 9;
		Terrain[16][19] = 16;
		Terrain[17][19] = 10;
		Terrain[18][19] = 10;
		Terrain[19][19] = 10;
		Terrain[20][19] = 17;
		Terrain[21][19] = 4;
		Terrain[26][19] = 7;
		Terrain[27][19] = 1;
		Terrain[28][19] = 1;
		Terrain[29][19] = 1;
		Terrain[30][19] = 1;
		Terrain[31][19] = 1;
		Terrain[32][19] = 8;
		Terrain[36][19] = 24;
		Terrain[37][19] = 21;
		Terrain[38][19] = 23;
		Terrain[0][20] = 20;
		Terrain[1][20] = 22;
		Terrain[7][20] = 7;
		Terrain[8][20] = 1;
		Terrain[9][20] = 9;
		Terrain[10][20] = 9;
		Terrain[11][20] = 9;
		Terrain[12][20] = 9;
		Terrain[13][20] = 9;
		Terrain[14][20] = 9;
		Terrain[15][20] = 9;
		Terrain[16][20] = 9;
		Terrain[17][20] = 9;
		Terrain[18][20] = 1;
		Terrain[19][20] = 1;
		Terrain[20][20] = 1;
		Terrain[21][20] = 8;
		Terrain[38][20] = 22;
		Terrain[0][21] = 20;
		Terrain[1][21] = 20;
		Terrain[2][21] = 20;
		Terrain[4][21] = 23;
		Terrain[11][21] = 7;
		Terrain[12][21] = 9;
		Terrain[13][21] = 9;
		Terrain[14][21] = 9;
		Terrain[15][21] = 9;
		Terrain[16][21] = 9;
		Terrain[17][21] = 9;
		Terrain[18][21] = 8;
		Terrain[29][21] = 6;
		Terrain[30][21] = 2;
		Terrain[31][21] = 2;
		Terrain[32][21] = 2;
		Terrain[33][21] = 2;
		Terrain[34][21] = 2;
		Terrain[35][21] = 5;
		Terrain[0][22] = 20;
		Terrain[1][22] = 22;
		Terrain[2][22] = 20;
		Terrain[12][22] = 3;
		Terrain[13][22] = 9;
		Terrain[14][22] = 9;
		Terrain[15][22] = 9;
		Terrain[16][22] = 9;
		Terrain[17][22] = 8;
		Terrain[29][22] = 3;
		Terrain[30][22] = 15;
		Terrain[31][22] = 11;
		Terrain[32][22] = 11;
		Terrain[33][22] = 14;
		Terrain[34][22] = 9;
		Terrain[35][22] = 9;
		Terrain[36][22] = 2;
		Terrain[0][23] = 20;
		Terrain[1][23] = 20;
		Terrain[2][23] = 20;
		Terrain[3][23] = 22;
		Terrain[4][23] = 20;
		Terrain[12][23] = 7;
		Terrain[13][23] = 1;
		Terrain[14][23] = 9;
		Terrain[15][23] = 9;
		Terrain[16][23] = 9;
		Terrain[17][23] = 4;
		Terrain[23][23] = 23;
		Terrain[29][23] = 3;
		Terrain[30][23] = 16;
		Terrain[31][23] = 10;
		Terrain[32][23] = 18;
		Terrain[33][23] = 13;
		Terrain[34][23] = 9;
		Terrain[35][23] = 9;
		Terrain[36][23] = 4;
		Terrain[37][23] = 2;
		Terrain[0][24] = 20;
		Terrain[1][24] = 20;
		Terrain[2][24] = 20;
		Terrain[3][24] = 20;
		Terrain[4][24] = 22;
		Terrain[6][24] = 23;
		Terrain[14][24] = 7;
		Terrain[15][24] = 1;
		Terrain[16][24] = 1;
		Terrain[17][24] = 1;
		Terrain[18][24] = 8;
		Terrain[20][24] = 21;
		Terrain[21][24] = 21;
		Terrain[22][24] = 20;
		Terrain[23][24] = 21;
		Terrain[24][24] = 20;
		Terrain[25][24] = 21;
		Terrain[29][24] = 3;
		Terrain[30][24] = 9;
		Terrain[31][24] = 9;
		Terrain[32][24] = 12;
		Terrain[33][24] = 13;
		Terrain[34][24] = 9;
		Terrain[35][24] = 9;
		Terrain[36][24] = 9;
		Terrain[37][24] = 4;
		Terrain[38][24] = 2;
		Terrain[0][25] = 22;
		Terrain[1][25] = 22;
		Terrain[2][25] = 20;
		Terrain[3][25] = 20;
		Terrain[4][25] = 20;
		Terrain[5][25] = 20;
		Terrain[6][25] = 24;
		Terrain[16][25] = 23;
		Terrain[18][25] = 21;
		Terrain[19][25] = 21;
		Terrain[20][25] = 20;
		Terrain[21][25] = 22;
		Terrain[22][25] = 20;
		Terrain[23][25] = 20;
		Terrain[24][25] = 22;
		Terrain[25][25] = 20;
		Terrain[26][25] = 24;
		Terrain[28][25] = 6;
		Terrain[29][25] = 9;
		Terrain[30][25] = 9;
		Terrain[31][25] = 9;
		Terrain[32][25] = 12;
		Terrain[33][25] = 13;
		Terrain[34][25] = 9;
		Terrain[35][25] = 9;
		Terrain[36][25] = 9;
		Terrain[37][25] = 9;
		Terrain[38][25] = 4;

		// 士兵
		Soldier.addElement(new Soldier(0, 5, 3, 0, 1));
		// Only the first unit takes 0 as fourth argument. The twelve after it take 1, in four
		// clusters of three.
		Soldier.addElement(new Soldier(1, 14, 18, 1, 1));
		Soldier.addElement(new Soldier(2, 14, 18, 1, 1));
		Soldier.addElement(new Soldier(3, 14, 18, 1, 1));

		Soldier.addElement(new Soldier(1, 9, 22, 1, 1));
		Soldier.addElement(new Soldier(2, 9, 22, 1, 1));
		Soldier.addElement(new Soldier(1, 9, 22, 1, 1));

		Soldier.addElement(new Soldier(1, 37, 2, 1, 1));
		Soldier.addElement(new Soldier(3, 37, 2, 1, 1));
		Soldier.addElement(new Soldier(3, 37, 2, 1, 1));

		Soldier.addElement(new Soldier(1, 32, 11, 1, 1));
		Soldier.addElement(new Soldier(2, 32, 11, 1, 1));
		Soldier.addElement(new Soldier(2, 32, 11, 1, 1));

		// 建筑

		Building.addElement(new Building(0, 12, 13, 1));
		// Several buildings share their second and third arguments with a unit cluster above, such
		// as (14, 18), (9, 22), (37, 2) and (32, 11).
		Building.addElement(new Building(2, 14, 18, 1));
		Building.addElement(new Building(3, 12, 16, 1));
		Building.addElement(new Building(3, 9, 22, 1));
		Building.addElement(new Building(2, 11, 25, 1));
		Building.addElement(new Building(2, 37, 2, 1));
		Building.addElement(new Building(3, 38, 4, 1));
		Building.addElement(new Building(3, 27, 2, 1));
		Building.addElement(new Building(2, 29, 5, 1));
		Building.addElement(new Building(2, 32, 11, 1));
		Building.addElement(new Building(3, 35, 11, 1));
		Building.addElement(new Building(3, 23, 14, 1));

		if (maingame == null) {
			maingame = new MainGame(this);
		}
		// The first two trailing ints are non-zero here; among the other levels, only LoadWar1
		// also passes non-zero values there.
		maingame.Init(MapWidth, MapHeight, Terrain, Building, Soldier, 4, 2,
				12, 8, 600, 50, 1, 3);
	}

}
