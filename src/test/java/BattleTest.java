/*
 * Plays the training level through keys and game steps, as a player would. Every test gets a new
 * phone and battle, with units 0 and 1 of varmy as the level loads them. The helpers walk, order
 * and option build on Phone's key, fireAt and step, and they assert that each menu they rely on is
 * open before going on.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * The battle screen, MainGame, on the training level: a worker at (6,5), an enemy infantryman at
 * (12,13), 600 wood, 50 gold and 1 of 2 people.
 */
public class BattleTest {
	Phone p = new Phone().toMenu();
	MainGame g = p.play(0);
	Soldier worker = (Soldier) g.varmy.elementAt(0);
	Soldier enemy = (Soldier) g.varmy.elementAt(1);

	public BattleTest() {
		// Closing the first tip lets later keys reach the map.
		p.key(Phone.KEY_1); // closes the first tip
	}

	/** Steps until the soldier stands on the tile, at most n steps; false if it never does. */
	boolean walk(Soldier s, int x, int y, int n) {
		// The loop stops as soon as the tile is reached, and n bounds it when the soldier never
		// arrives.
		for (int i = 0; i < n && (s.getx() != x || s.gety() != y); i++)
			p.step(1);
		return s.getx() == x && s.gety() == y;
	}

	/** Opens an own worker's task menu and takes task 0 build, 1 wood, 2 gold or 3 repair. */
	void order(Soldier s, int task) {
		// The right soft key comes first, then two FIREs on the soldier's tile, after which the
		// task menu must be open.
		p.key(Phone.RIGHT_SOFT);
		p.fireAt(s.getx(), s.gety());
		p.fireAt(s.getx(), s.gety());
		assertTrue(g.IsTaskMenu);
		// Tasks are laid out side by side, so RIGHT is pressed task times.
		for (int i = 0; i < task; i++)
			p.action(Canvas.RIGHT);
		p.key(Phone.SELECT);
	}

	@Test
	public void selectedSoldierWalksRoundWhatBlocksIt() {
		p.key(Canvas.KEY_STAR);
		assertEquals(0, g.selArmyid);
		assertTrue(worker.IsShowHR);
		worker.X = 3 * 24; // a stone stands at (2,10), between (3,10) and (1,10)
		worker.Y = 10 * 24;
		p.fireAt(1, 10);
		assertEquals(1, worker.tox);
		// Each step checks that the worker never stands on the stone's tile, and 60 steps bound
		// the walk.
		for (int i = 0; i < 60 && (worker.getx() != 1 || worker.gety() != 10); i++) {
			p.step(1);
			assertFalse(worker.getx() == 2 && worker.gety() == 10);
		}
		assertEquals(1, worker.getx());
		assertEquals(10, worker.gety());

		Soldier infantry = p.add(1, 8, 8, 0);
		// The pound key selects the infantryman but not the worker, so the move order at 9,9
		// leaves the worker's destination at 1.
		p.key(Canvas.KEY_POUND); // all but the workers
		assertTrue(infantry.IsShowHR);
		p.fireAt(9, 9);
		assertEquals(9, infantry.tox);
		assertEquals(1, worker.tox);
	}

	@Test
	public void workerBuildsAMainBaseAndAFarBuildingIsRefused() {
		order(worker, 0);
		p.key(Phone.SELECT); // 主基地, where the worker stands
		Building base = (Building) g.vbuilding.lastElement();
		assertEquals(0, base.type);
		assertEquals(6, base.X);
		assertEquals(5, base.Y);
		// The main base costs 400 wood: 600 leaves 200.
		assertEquals(200, g.wood);
		p.key(Phone.KEY_1);
		// MaxHR steps are enough for the worker to bring the base to full.
		p.step(base.MaxHR);
		assertEquals(base.MaxHR, base.HR);
		p.key(Phone.KEY_1);
		assertTrue(walk(worker, 6, 6, 30));

		order(worker, 0);
		p.action(Canvas.RIGHT); // 房屋
		// Tile 13,9 is too far from the base, so the house is refused, and neither the buildings
		// nor the wood change.
		p.cursorTo(13, 9);
		p.key(Phone.SELECT);
		assertEquals("请在主基地附近修建该建筑!", g.TipStr);
		assertEquals(1, g.vbuilding.size());
		assertEquals(200, g.wood);
	}

	@Test
	public void aWorkerSentLeftAndUpStandsOnItsSiteAndRaisesABuildingThere() {
		// The first FIRE selects the worker on its tile and the second sends it to 3,3.
		p.fireAt(6, 5);
		p.fireAt(3, 3);
		assertTrue(walk(worker, 3, 3, 100));
		// While it walks left and up, getx and gety round up, so the tile counts as reached only
		// once X and Y are exactly 72.
		assertEquals(3 * 24, worker.X);
		assertEquals(3 * 24, worker.Y);
		order(worker, 0);
		p.key(Phone.SELECT); // 主基地, with the cursor on the worker
		Building base = (Building) g.vbuilding.lastElement();
		assertEquals(3, base.X);
		assertEquals(3, base.Y);
		p.key(Phone.KEY_1);
		p.step(base.MaxHR);
		assertEquals(base.MaxHR, base.HR);
	}

	@Test
	public void workersCarryWoodAndGoldToTheBase() {
		p.build(0, 6, 7, 0);
		Soldier miner = p.add(0, 7, 5, 0);
		// Both workers count as people, so the total is set to 2 by hand.
		g.people = 2;
		order(worker, 1);
		order(miner, 2);
		p.key(Phone.KEY_1);
		// Each loop waits at most 400 steps for the first load, which is 20 wood here and 20 gold
		// below.
		for (int i = 0; i < 400 && g.wood == 600; i++)
			p.step(1);
		assertEquals(620, g.wood);
		for (int i = 0; i < 400 && g.golden == 50; i++)
			p.step(1);
		assertEquals(70, g.golden);
	}

	@Test
	public void baseAndBarracksTrainUnitsForGoldAndPlaces() {
		p.build(0, 9, 9, 0);
		p.build(2, 9, 12, 0);
		p.add(0, 9, 10, 0); // on the tile below the base's recruit spot
		g.golden = 100;
		int units = g.varmy.size();
		p.fireAt(9, 9);
		p.key(Phone.SELECT); // 训练农民
		// A worker costs 20 gold, 100 leaving 80, and takes a place at once, so people goes from 1
		// to 2.
		assertEquals(80, g.golden);
		assertEquals(2, g.people);
		p.key(Phone.KEY_1);
		// Training takes 31 steps: the recruit is absent after 30 and present after 31.
		p.step(30);
		assertEquals(units, g.varmy.size());
		p.step(1);
		assertEquals(units + 1, g.varmy.size());
		Soldier recruit = (Soldier) g.varmy.lastElement();
		assertEquals(0, recruit.type);
		// The blocked tile below the base sends the recruit to the free tile on its left.
		assertEquals(8, recruit.tox); // the free tile to the left
		assertEquals(9, recruit.toy);

		p.fireAt(9, 12);
		p.key(Phone.SELECT); // 步兵, with every place taken
		// Both places, 2 of 2, are taken, so the barracks refuses before it checks the gold.
		assertEquals("人口到达上限!", g.TipStr);
		p.key(Phone.KEY_1);
		g.Maxpeople = 5;
		g.golden = 30;
		p.fireAt(9, 12);
		p.key(Phone.SELECT);
		// An infantryman costs 40 gold: 30 is refused, and 40 leaves 0.
		assertEquals("缺乏黄金，无法招募!", g.TipStr);
		p.key(Phone.KEY_1);
		g.golden = 40;
		p.fireAt(9, 12);
		p.key(Phone.SELECT);
		assertEquals(0, g.golden);
		p.key(Phone.KEY_1);
		p.step(31);
		assertEquals(units + 2, g.varmy.size());
		assertEquals(1, ((Soldier) g.varmy.lastElement()).type);
	}

	@Test
	public void researchHallRaisesAGradeForItsPrice() {
		p.build(4, 9, 9, 0);
		g.golden = 200;
		p.fireAt(9, 9);
		p.key(Phone.SELECT); // 伐木技术
		assertEquals(1, g.grade[1]);
		// This research costs 150 gold: 200 leaves 50, which is too little for a second purchase,
		// so the grade stays 1.
		assertEquals(50, g.golden);
		p.key(Phone.KEY_1);
		p.fireAt(9, 9);
		p.key(Phone.SELECT);
		assertEquals("缺乏黄金，无法升级!", g.TipStr);
		assertEquals(1, g.grade[1]);
	}

	@Test
	public void meleeKillsAndTheDeadLeaveACorpseAndAPlace() {
		Soldier infantry = p.add(1, 11, 13, 0);
		g.people = 2;
		// An HR of 6 is exactly one of the enemy's blows, so a single step kills it.
		infantry.HR = 6; // one blow of the enemy's
		p.step(1);
		assertFalse(g.varmy.contains(infantry));
		assertEquals(1, g.people);
		// The corpse keeps the soldier's type and side, and the dead unit's place is freed.
		Cadaver corpse = (Cadaver) g.Parmy.lastElement();
		assertEquals(1, corpse.type);
		assertEquals(0, corpse.isme);
	}

	@Test
	public void meleeFacesTheFoeAndPushesItAway() {
		Soldier infantry = p.add(1, 12, 12, 0);
		// 18 px above the enemy is within striking reach.
		infantry.Y = 13 * 24 - 18; // within reach above the enemy
		p.step(1);
		assertEquals(0, enemy.direction); // up
		assertTrue(enemy.Y - infantry.Y > 18);
	}

	@Test
	public void archersArrowFliesToItsTargetAndTowersShoot() {
		Soldier archer = p.add(2, 12, 10, 0);
		p.fireAt(12, 10);
		p.fireAt(12, 13); // the enemy
		p.step(1);
		// The 6 damage lands on the step of the shot; the arrow only shows the flight.
		assertEquals(enemy.MaxHR - 6, enemy.HR);
		Arrow arrow = (Arrow) g.varrow.elementAt(0);
		assertSame(archer, arrow.formid);
		int y = arrow.Y;
		p.step(1);
		assertTrue(arrow.Y > y);
		// After STEPS more steps the arrow has landed and is removed, 10 px into the target's
		// tile: 12 * 24 + 10 and 13 * 24 + 10.
		p.step(Arrow.STEPS);
		assertFalse(g.varrow.contains(arrow));
		assertEquals(12 * 24 + 10, arrow.X);
		assertEquals(13 * 24 + 10, arrow.Y);

		g.varmy.removeElement(archer);
		g.varrow.removeAllElements();
		enemy.HR = enemy.MaxHR;
		// With the archer and the arrows cleared, a tower two tiles above the enemy fires an arrow
		// with no shooter.
		p.build(3, 12, 11, 0);
		p.step(1);
		assertEquals(enemy.MaxHR - 6, enemy.HR);
		assertNull(((Arrow) g.varrow.elementAt(0)).formid);
	}

	@Test
	public void priestsHealAHurtNeighbourOfTheirSide() {
		Soldier hurt = p.add(1, 8, 8, 0);
		p.add(4, 8, 9, 0);
		hurt.HR = 100;
		p.add(4, 12, 12, 1);
		enemy.HR = 100;
		// Over 3 steps each hurt unit gains 3 HR, 100 to 103, on both sides alike.
		p.step(3);
		assertEquals(103, hurt.HR);
		assertEquals(103, enemy.HR);
	}

	@Test
	public void enemySpawnsAtItsBuildingAndMarchesOnTheFirstOwnBuilding() {
		p.build(2, 12, 11, 1);
		p.build(1, 6, 7, 0);
		int units = g.varmy.size();
		// The spawn waits at most 2200 steps.
		for (int i = 0; i < 2200 && g.varmy.size() == units; i++)
			p.step(1);
		Soldier spawned = (Soldier) g.varmy.lastElement();
		assertEquals(1, spawned.isme);
		assertEquals(12, spawned.getx());
		assertEquals(11, spawned.gety());
		// Its destination is the first own building, the house at 6,7, not the worker.
		assertEquals(6, spawned.tox);
		assertEquals(7, spawned.toy);
		p.step(24);
		// Within 24 steps it has left its tile to the left or upwards.
		assertTrue(spawned.getx() < 12 || spawned.gety() < 11);
	}

	@Test
	public void killingTheLastEnemyWinsAndLosingTheLastSoldierLoses() {
		enemy.HR = 0;
		p.step(1);
		assertEquals(-1, g.IsGameOver);
		// The win unlocks level 1, and because Loadgame brings back 1 after gateid was zeroed, the
		// unlock was saved.
		assertEquals(1, p.empire.gateid);
		p.empire.gateid = 0;
		p.empire.Loadgame();
		assertEquals(1, p.empire.gateid); // saved
		p.key(Phone.KEY_1);
		assertSame(p.empire.splashfrm, p.screen());
		assertFalse(p.empire.IsGameOn);

		g = p.play(0);
		p.key(Phone.KEY_1);
		((Soldier) g.varmy.elementAt(0)).HR = 0;
		p.step(1);
		assertEquals(-2, g.IsGameOver);
	}

	/** Takes item n of the options menu: 继续游戏, 重新开始, 内政管理, 显示地图, 返回菜单. */
	void option(int n) {
		p.key(Phone.LEFT_SOFT);
		// The left soft key opens the options menu, whose items are taken by DOWN presses from the
		// top.
		assertTrue(g.Isopen1);
		for (int i = 0; i < n; i++)
			p.action(Canvas.DOWN);
		p.key(Phone.SELECT);
	}

	@Test
	public void optionsMenuContinuesRestartsShowsGradesAndMapAndLeaves() {
		option(0);
		assertFalse(g.Isopen1);
		assertFalse(g.Iswait);

		g.wood = 0;
		option(1);
		// A restart reloads the level, bringing the wood back to 600.
		assertEquals(600, g.wood);
		p.key(Phone.KEY_1);

		option(2);
		assertTrue(g.IsNeizheng);
		p.key(Phone.RIGHT_SOFT);
		assertFalse(g.IsNeizheng);

		option(3);
		assertTrue(g.IsShowAllMap);
		p.key(Phone.SELECT);
		assertFalse(g.IsShowAllMap);

		option(4);
		assertSame(p.empire.splashfrm, p.screen());
		assertFalse(p.empire.splashfrm.IsSetting);
		assertFalse(p.empire.IsGameOn);
	}

	@Test
	public void eightDemolishesAfterAYesAndZeroBuysGoldOnlyWhenPaid() {
		Building house = p.build(1, 9, 9, 0);
		p.cursorTo(9, 9);
		// Key code 56 is the 8 key; 48 below is the 0 key.
		p.key(56);
		assertTrue(g.IsShowCancelbuilding);
		p.key(Phone.LEFT_SOFT); // 是
		assertFalse(g.vbuilding.contains(house));
		assertEquals(100, ((Cadaver) g.Parmy.lastElement()).type);

		p.key(48);
		assertTrue(g.Isbuy);
		p.key(Phone.LEFT_SOFT);
		// An unpaid purchase leaves the gold at 50, while a paid one adds 20.
		assertEquals(50, g.golden);
		Sms.setPaid(true);
		try {
			p.key(Phone.LEFT_SOFT);
		} finally {
			// The paid answer is static, so it is reset even when the key fails, to keep later
			// tests unpaid.
			Sms.setPaid(false);
		}
		assertEquals(70, g.golden);
		p.key(Phone.RIGHT_SOFT);
		assertFalse(g.Isbuy);
	}
}
