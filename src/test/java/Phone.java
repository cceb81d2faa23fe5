import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.impl.DeviceDisplayImpl;
import org.microemu.device.impl.Rectangle;
import org.microemu.device.j2se.J2SEDevice;

/**
 * Starts Empire in MicroEmulator as the phone's runtime does, and plays it as a player: keys go to
 * the current screen, and game steps are startTime ticks run here. In a battle the host's own
 * timer is slowed past reach, so that only these ticks advance the game.
 */
public class Phone {
	/**
	 * Soft-key and select codes of the emulated device; 49 is the code of the 1 key.
	 */
	static final int SELECT = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7, KEY_1 = 49;

	/** The phone: MicroEmulator's resizable device at 240x320, counting its vibrations. */
	public static class Device extends J2SEDevice {
		static int vibrations;

		public void init(EmulatorContext context) {
			init(context, RESIZABLE_LOCATION);
			((DeviceDisplayImpl) getDeviceDisplay()).setDisplayRectangle(new Rectangle(0, 0, 240, 320));
		}

		public boolean vibrate(int duration) {
			// Counts instead of vibrating. The counter is static, so tests compare it before and
			// after.
			vibrations++;
			return true;
		}
	}

	final Empire empire;
	startTime timer;

	Phone() {
		// The system class loader loads Empire together with the tests, so the cast below and the
		// shared statics refer to the same classes.
		Headless.main(new String[] { "--usesystemclassloader", "--device", "Phone$Device", "Empire" });
		empire = (Empire) MIDletBridge.getCurrentMIDlet();
		timer = new startTime(empire);
		settle();
	}

	/** Ticks through the start-up screen to the main menu. */
	Phone toMenu() {
		// i <= 10 runs 11 ticks.
		for (int i = 0; i <= 10; i++)
			timer.run();
		return this;
	}

	/** Starts a level as the briefing's select does, with the host's timer held off. */
	MainGame play(int level) {
		// With Integer.MAX_VALUE as speed, the host's timer never gets to a game step.
		empire.speed = Integer.MAX_VALUE;
		empire.selgateid = level;
		empire.showMainGame();
		settle();
		return empire.maingame;
	}

	/** Runs n game steps. */
	void step(int n) {
		for (int i = 0; i < n; i++) {
			// Setting the tick counter to speed makes this run perform one game step.
			timer.speedTicks = empire.speed;
			timer.run();
		}
	}

	/** Presses and releases a key, as the host sends it, and waits until the screen has taken it. */
	void key(int code) {
		DisplayAccess keys = MIDletBridge.getMIDletAccess(empire).getDisplayAccess();
		keys.keyPressed(code);
		keys.keyReleased(code);
		settle();
	}

	/**
	 * Waits until the host has handled the events sent so far and those they sent in turn: a key
	 * may show a screen, and showing it sends the hide of the old one. Or until the MIDlet ends.
	 */
	void settle() {
		// Three rounds, because handling one event can queue more, such as a screen change and
		// then the old screen's hide.
		for (int round = 0; round < 3; round++) {
			CountDownLatch done = new CountDownLatch(1);
			empire.display.callSerially(done::countDown);
			try {
				for (int i = 0; !done.await(10, TimeUnit.MILLISECONDS); i++) {
					// Stops waiting once the MIDlet has exited.
					if (MIDletBridge.getCurrentMIDlet() != empire)
						return;
					// Fails after about 20 s of waiting.
					assertTrue("host events not handled", i < 2000);
				}
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Presses the key of a game action (UP, DOWN, LEFT, RIGHT, FIRE). */
	void action(int gameAction) {
		key(((Canvas) empire.display.getCurrent()).getKeyCode(gameAction));
	}

	Displayable screen() {
		return empire.display.getCurrent();
	}

	/** Puts the battle cursor on a map tile. */
	void cursorTo(int x, int y) {
		MainGame g = empire.maingame;
		// Screen_X and Screen_Y are in 8 px units, 3 per tile. The view starts 4 tiles left of and
		// 6 tiles above the target, clamped at 0.
		g.Screen_X = Math.max(0, x * 3 - 12);
		g.Screen_Y = Math.max(0, y * 3 - 18);
		// The cursor is placed relative to the view, so the two together point at tile x, y.
		g.X = x * 3 - g.Screen_X;
		g.Y = y * 3 - g.Screen_Y;
	}

	/** Selects the soldier or building under the cursor at a tile, as FIRE does there. */
	void fireAt(int x, int y) {
		cursorTo(x, y);
		action(Canvas.FIRE);
	}

	Soldier add(int type, int x, int y, int isme) {
		// Direction 1, facing down.
		Soldier s = new Soldier(type, x, y, isme, 1);
		empire.maingame.varmy.addElement(s);
		return s;
	}

	Building build(int type, int x, int y, int isme) {
		Building b = new Building(type, x, y, isme);
		empire.maingame.vbuilding.addElement(b);
		return b;
	}
}
