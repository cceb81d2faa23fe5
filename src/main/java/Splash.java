/*
 * A menu canvas whose pages are boolean flags that paint and keyPressed each check in a fixed
 * order. Until isShow is set it only draws the start-up picture and ignores keys. The main menu
 * opens level choice, settings or help by setting that page's flag while IsMainmenu stays set, so
 * clearing the flag falls back to the main menu. One selectid serves every list, and it is reset
 * on each change of page so that the highlight starts where it should. Confirming a level's
 * briefing hands over to the battle through parent.showMainGame.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The menu screen: the start-up picture until startTime sets isShow, then the main menu, level
 * choice, level briefing, settings and help.
 */
public class Splash extends FullCanvas {
	Empire parent;

	public boolean isShow;//启动画面结束
	public int num;//启动画面计时
	public boolean IsMainmenu;//主菜单
	public boolean IsSetting;//选择关卡
	public boolean IsContext;//关卡介绍
	boolean IsOption;//游戏设置
	boolean IsHelp;//游戏帮助

	int selectid;//当前选项
	int helpid;//帮助页

	private Image logo;//启动画面
	private String[] mainItem = { "开始游戏", "游戏设置", "游戏帮助", "退出游戏" };

	public Splash(Empire p) {
		parent = p;
		logo = parent.LoadImage("/logo.png");
	}

	public void paint(Graphics g) {
		// All layout below assumes this fixed 240 x 320 screen.
		g.setClip(0, 0, 240, 320);
		if (!isShow) {//启动画面
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 240, 320);
			if (logo != null)
				g.drawImage(logo, 0, 0, Graphics.LEFT | Graphics.TOP);
			return;
		}
		if (IsHelp) {
			parent.drawExplain(g, helpid);
			return;
		}
		g.setColor(180, 74, 27);
		g.fillRect(0, 0, 240, 320);
		if (IsContext)
			drawContext(g);
		else if (IsSetting) {
			// Only unlocked levels are listed, gateid + 1 of them: with gateid 2 the list holds
			// gateitem entries 0 to 2.
			String[] items = new String[parent.gateid + 1];
			for (int i = 0; i < items.length; i++)
				items[i] = parent.gateitem[i];
			drawMainMenu(g, items, 22, 38, 20, selectid);
		} else if (IsOption)
			drawMainMenu(g, optionItems(), 22, 38, 20, selectid);
		else if (IsMainmenu)
			drawMainMenu(g, mainItem, 22, 38, 20, selectid);
		// The soft-key labels appear on every page except the start-up picture and help.
		parent.paintChar(g, "确定", 2, 302);
		parent.paintChar(g, "返回", 210, 302);
	}

	public void drawMainMenu(Graphics g, String[] items, int x, int y, int step, int selected) {
		// The rows fill the width between equal margins: x 22 gives 196 px.
		int w = 240 - 2 * x;
		// The panel reaches 6 px past the rows on each side; 4 items at step 20 make it 90 px
		// high.
		parent.paintButton(g, x - 6, y - 6, w + 12, items.length * step + 10);
		for (int i = 0; i < items.length; i++) {
			if (i == selected)
				parent.paintFrame(g, x - 2, y + i * step - 2, w + 4, step - 2);
			parent.paintChar(g, items[i], x + 4, y + i * step);
		}
	}

	String[] optionItems() {
		String[] items = { "声音: " + onOff(parent.isplaysound), "振动: " + onOff(parent.IsVibra),
				"战争迷雾: " + onOff(parent.IsFog), "游戏速度: " + parent.speed };
		return items;
	}

	String onOff(boolean b) {
		return b ? "开" : "关";
	}

	// 关卡介绍，按屏幕宽度分行
	void drawContext(Graphics g) {
		Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		String s = parent.gateStr[parent.selgateid];
		int start = 0, end, y = 50;
		parent.paintChar(g, parent.gateitem[parent.selgateid], 20, 20);
		// Lines are broken greedily: a line grows one character at a time while the text up to and
		// including the next character still fits in 200 px. Each line takes at least one
		// character, so the loop always advances, and each line sits 18 px below the last.
		while (start < s.length()) {
			end = start + 1;
			while (end < s.length() && f.substringWidth(s, start, end + 1 - start) <= 200)
				end++;
			parent.paintChar(g, s.substring(start, end), 20, y);
			start = end;
			y += 18;
		}
	}

	public void keyPressed(int code) {
		int k = getGameAction(code);
		// The left soft key or FIRE confirms, and the right soft key, code -7, goes back.
		boolean ok = code == -6 || k == Canvas.FIRE;
		if (!isShow)
			return;
		if (IsContext) {
			if (ok) {
				selectid = 0;
				parent.showMainGame();
			} else if (code == -7)
				IsContext = false;
		} else if (IsSetting) {
			// The list size must match the gateid + 1 rows that paint draws, or the highlight
			// could leave the list.
			selectid = move(k, selectid, parent.gateid + 1);
			if (ok) {
				parent.selgateid = selectid;
				IsContext = true;
			} else if (code == -7) {
				IsSetting = false;
				selectid = 0;
			}
		} else if (IsOption) {
			selectid = move(k, selectid, 4);
			// LEFT and RIGHT also toggle the highlighted setting, while UP and DOWN only move.
			if (ok || k == Canvas.LEFT || k == Canvas.RIGHT)
				changeOption(selectid);
			else if (code == -7) {
				IsOption = false;
				// The highlight goes back to the 游戏设置 row, as it goes back to 游戏帮助 when help
				// closes.
				selectid = 1;
			}
		} else if (IsHelp) {
			if (k == Canvas.LEFT)
				helpid = (helpid + 3) % 4;
			if (k == Canvas.RIGHT || k == Canvas.FIRE)
				helpid = (helpid + 1) % 4;
			if (code == -7) {
				IsHelp = false;
				selectid = 2;
			}
		} else if (IsMainmenu) {
			selectid = move(k, selectid, mainItem.length);
			if (ok) {
				if (selectid == 0) {//开始游戏
					parent.Loadgame();
					IsSetting = true;
				}
				if (selectid == 1)//游戏设置
					IsOption = true;
				if (selectid == 2) {//游戏帮助
					IsHelp = true;
					helpid = 0;
				}
				if (selectid == 3)//退出游戏
					parent.ExitGame();
				// The reset runs after the choice has been read, so the page just opened starts at
				// its first row.
				selectid = 0;
			}
		}
		// serviceRepaints makes the new state appear before the key handler returns.
		repaint();
		serviceRepaints();
	}

	// UP and DOWN move the choice round n items
	int move(int k, int id, int n) {
		if (k == Canvas.UP)
			return (id + n - 1) % n;
		if (k == Canvas.DOWN)
			return (id + 1) % n;
		return id;
	}

	void changeOption(int id) {
		if (id == 0) {
			parent.isplaysound = !parent.isplaysound;
			// Any current sound is stopped first, then playSound1 is called under the new setting.
			parent.stopSound();
			parent.playSound1();
		}
		if (id == 1)
			parent.IsVibra = !parent.IsVibra;
		if (id == 2)
			parent.IsFog = !parent.IsFog;
		if (id == 3)//速度1到3，越大越慢
			parent.speed = parent.speed % 3 + 1;
	}
}
