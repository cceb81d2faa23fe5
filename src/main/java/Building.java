/**
 * A building on the map at tile X, Y. Types: 0 main base, 1 house, 2 barracks, 3 tower, 4 research
 * hall.
 */
public class Building {
	private static final int TypeHR[] = { 600, 200, 400, 300, 400 };//生命

	public int X, Y;//地图坐标
	public int type;//建筑类型
	public int isme;//0己方 1敌方
	public int HR, MaxHR;//生命
	public boolean IsShowHR;//显示血条
	public int shootTime;//防御塔射击间隔

	public Building(int type, int x, int y, int isme) {
		this.type = type;
		this.X = x;
		this.Y = y;
		this.isme = isme;
		// type indexes TypeHR, so it must be 0 to 4; a new building starts at full health.
		this.MaxHR = TypeHR[type];
		this.HR = MaxHR;
	}
}
