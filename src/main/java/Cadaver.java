/**
 * A corpse: type 100 is a destroyed building at tile X, Y, any other type a soldier of that type
 * at pixel X, Y. MainGame also uses it to hold a tile position.
 */
public class Cadaver {
	/**
	 * isme is 0 for the own side and 1 for the enemy, as in Soldier and Building.
	 */
	public int type, isme, X, Y;

	public Cadaver(int type, int isme, int X, int Y) {
		this.type = type;
		this.isme = isme;
		this.X = X;
		this.Y = Y;
	}
}
