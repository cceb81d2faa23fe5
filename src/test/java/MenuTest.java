/*
 * Walks the menu screen as a player does, each test on a new phone ticked to the main menu. It
 * covers level choice from a saved game, settings, help, exit and the return from a battle. Two
 * tests also check the host side: a pause and resume must end with the same number of timer
 * threads, and saved progress must carry over to a new phone that shares the record store.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.RecordStoreManager;
import org.microemu.app.Common;

/** The menu screen, Splash, as a player goes through it. */
public class MenuTest {

	@Test
	public void startUpScreenTurnsIntoTheMainMenu() {
		Phone p = new Phone().toMenu();
		assertSame(p.empire.splashfrm, p.screen());
		assertTrue(p.empire.splashfrm.isShow);
		assertTrue(p.empire.splashfrm.IsMainmenu);
	}

	@Test
	public void aResumeAfterAPauseKeepsOneTimerTicking() throws Exception {
		Phone p = new Phone().toMenu();
		// Threads of java.util.Timer are named Timer- followed by a number, so counting them
		// counts the running timers.
		int timers = timerThreads();
		MIDletAccess host = MIDletBridge.getMIDletAccess(p.empire);
		host.pauseApp();
		host.startApp();
		// The loop waits up to 2000 polls of 10 ms for the paused timer's thread to end.
		for (int i = 0; timerThreads() > timers && i < 2000; i++)
			Thread.sleep(10); // until the paused timer's thread has ended
		assertEquals(timers, timerThreads());
		assertSame(p.empire.splashfrm, p.screen());
	}

	static int timerThreads() {
		int n = 0;
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().startsWith("Timer-"))
				n++;
		return n;
	}

	@Test
	public void levelChoiceOffersTheSavedLevelsAndStartsTheChosenMap() {
		Phone p = new Phone().toMenu();
		Splash s = p.empire.splashfrm;
		p.empire.gateid = 2;
		// Level 2 is saved and then forgotten in memory, so only the Loadgame run by 开始游戏 can
		// bring back three levels.
		p.empire.Savegame();
		p.empire.gateid = 0;
		p.key(Phone.SELECT); // 开始游戏
		assertTrue(s.IsSetting);
		// UP from the first row wraps round to the last offered level, index 2.
		p.action(Canvas.UP); // round to the last level offered
		assertEquals(2, s.selectid);
		p.action(Canvas.DOWN);
		assertEquals(0, s.selectid);
		p.action(Canvas.UP);
		p.key(Phone.SELECT);
		assertTrue(s.IsContext);
		assertEquals(2, p.empire.selgateid);
		// Raising the speed this high holds off the host's own timer, as Phone.play does, so the
		// battle does not move during the checks.
		p.empire.speed = Integer.MAX_VALUE;
		p.key(Phone.SELECT);
		assertSame(p.empire.maingame, p.screen());
		assertTrue(p.empire.IsGameOn);
		assertEquals(30, p.empire.maingame.Map_width_size); // LoadWar3's map

		p.key(Phone.LEFT_SOFT); // options menu
		for (int i = 0; i < 4; i++)
			p.action(Canvas.DOWN);
		p.key(Phone.SELECT); // 返回菜单
		assertSame(s, p.screen());
		assertEquals(0, s.selectid);
		p.key(Phone.SELECT); // 开始游戏
		assertTrue(s.IsSetting);
	}

	@Test
	public void settingsChangeSoundVibrationFogAndSpeed() {
		Phone p = new Phone().toMenu();
		Empire e = p.empire;
		p.action(Canvas.DOWN);
		p.key(Phone.SELECT); // 游戏设置
		// Each row is toggled by SELECT and fog by RIGHT, and the speed goes from 1 to 2.
		p.key(Phone.SELECT);
		assertFalse(e.isplaysound);
		p.action(Canvas.DOWN);
		p.key(Phone.SELECT);
		assertFalse(e.IsVibra);
		p.action(Canvas.DOWN);
		p.action(Canvas.RIGHT);
		assertFalse(e.IsFog);
		p.action(Canvas.DOWN);
		p.key(Phone.SELECT);
		assertEquals(2, e.speed);
		p.key(Phone.RIGHT_SOFT);
		assertFalse(e.splashfrm.IsOption);

		// At speed 2 a game step runs on every second tick.
		e.selgateid = 1;
		e.showMainGame();
		// The test's own startTime is ticked ten times directly.
		for (int i = 0; i < 10; i++)
			p.timer.run();
		e.speed = Integer.MAX_VALUE;
		assertEquals(4, p.timer.weatherTicks);
	}

	@Test
	public void helpPagesTurnAndTheRightSoftKeyReturns() {
		Phone p = new Phone().toMenu();
		Splash s = p.empire.splashfrm;
		p.action(Canvas.DOWN);
		p.action(Canvas.DOWN);
		p.key(Phone.SELECT); // 游戏帮助
		assertTrue(s.IsHelp);
		p.action(Canvas.RIGHT);
		// RIGHT and FIRE each turn one page forward, 0 to 2, and then three LEFTs go 2, 1, 0 and
		// round to 3.
		p.key(Phone.SELECT);
		assertEquals(2, s.helpid);
		p.action(Canvas.LEFT);
		p.action(Canvas.LEFT);
		p.action(Canvas.LEFT);
		assertEquals(3, s.helpid);
		p.key(Phone.RIGHT_SOFT);
		assertFalse(s.IsHelp);
		assertTrue(s.IsMainmenu);
	}

	@Test
	public void exitEndsTheMIDlet() {
		Phone p = new Phone().toMenu();
		// UP from the first row wraps round to 退出游戏, index 3.
		p.action(Canvas.UP); // round to 退出游戏
		p.key(Phone.SELECT);
		assertNotSame(p.empire, MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void aWonBattleUnlocksTheNextLevelAlsoAfterARestart() {
		Phone p = new Phone().toMenu();
		MainGame g = p.play(0);
		p.key(Phone.KEY_1);
		((Soldier) g.varmy.elementAt(1)).HR = 0; // the last enemy
		p.step(1);
		p.key(Phone.KEY_1); // any key returns to the menu
		Splash s = p.empire.splashfrm;
		assertSame(s, p.screen());
		assertTrue(s.IsSetting);
		// UP from the first row wraps to index 1, so two levels are now offered.
		p.action(Canvas.UP);
		assertEquals(1, s.selectid);

		RecordStoreManager store = MIDletBridge.getRecordStoreManager();
		Phone again = new Phone();
		((Common) MIDletBridge.getMicroEmulator()).setRecordStoreManager(store);
		again.toMenu().key(Phone.SELECT);
		again.action(Canvas.UP);
		assertEquals(1, again.empire.splashfrm.selectid);
	}
}
