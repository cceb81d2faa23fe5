/**
 * A missile in flight, in pixels, from where it was shot to its target. It covers the straight
 * line in STEPS calls of addDistance. formid is the soldier that shot it, or null for a tower.
 */
public class Arrow {
	static final int STEPS = 8;//飞行步数

	public int X, Y;//当前位置
	private int x0, y0, tx, ty;//起点, 目标
	public Soldier formid;//射手
	public int id;//已飞行步数

	public Arrow(int x, int y, int tx, int ty, Soldier formid) {
		this.X = this.x0 = x;
		this.Y = this.y0 = y;
		this.tx = tx;
		this.ty = ty;
		this.formid = formid;
	}

	/** Moves one step; false once the arrow has arrived. */
	public boolean addDistance() {
		id++;
		// Multiplying before dividing keeps each step exact; at id == STEPS the arrow stands on
		// tx, ty.
		X = x0 + (tx - x0) * id / STEPS;
		Y = y0 + (ty - y0) * id / STEPS;
		return id < STEPS;
	}
}
