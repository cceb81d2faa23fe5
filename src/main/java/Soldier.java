/**
 * A unit on the map. X and Y are pixels; getx and gety give the tile it stands on (a tile is
 * 24 px), which changes only when it has fully reached the next tile in the direction it walks:
 * rounded up while it walks left (getx) or up (gety), down otherwise. tox and toy are the
 * destination tile, which MainGame.SoldierAction walks towards by speed pixels a step.
 */
public class Soldier {
	// 兵种：0农民，1步兵，2弓箭手，3骑兵，4牧师，5投石车
	// Speeds divide 24, so every walk stops on its tile's origin.
	private static final int TypeHR[] = { 100, 400, 250, 500, 200, 300 };//生命
	private static final int TypeSight[] = { 2, 3, 3, 3, 2, 4 };//视野,弓箭手射程3格
	private static final int TypeSpeed[] = { 2, 2, 2, 4, 2, 1 };//速度,骑兵最快

	public int X, Y;//像素位置
	public int tox, toy;//目的地
	public int type;//兵种
	public int isme;//0己方 1敌方
	public byte direction;//0上 1下 2左 3右
	public byte worktype;//0空闲 1建造 2伐木 4修理 5采矿
	public int isWar, state;//战斗状态, 动画帧
	public int HR, MaxHR;//生命
	public boolean IsShowHR;//显示血条
	public int sight;//视野
	public int speed;//速度
	public int shootTime;//射击间隔, 农民的负载

	public Soldier(int type, int x, int y, int isme, int d) {
		this.type = type;
		this.isme = isme;
		// Tiles become pixels at the tile's top-left corner, while tox and toy stay in tiles.
		this.X = x * 24;
		this.Y = y * 24;
		this.tox = x;
		this.toy = y;
		this.direction = (byte) d;
		this.MaxHR = TypeHR[type];
		this.HR = MaxHR;
		this.sight = TypeSight[type];
		// type indexes all three tables, so it must be 0 to 5.
		this.speed = TypeSpeed[type];
	}

	public int getx() {
		// (X + 23) / 24 rounds up: walking left at X = 49 gives tile 3, and only X = 48 gives tile
		// 2.
		return direction == 2 ? (X + 23) / 24 : X / 24;
	}

	public int gety() {
		return direction == 0 ? (Y + 23) / 24 : Y / 24;
	}
}
