/*
 * Tests battle rules that need setup of their own, each on a fresh phone at the menu, since JUnit
 * builds a new instance, and so a new Phone, for every test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Battle-screen rules that need their own setup, each as a player meets it. */
public class BattleRulesTest {
	Phone p = new Phone().toMenu();

	@Test
	public void gameEndVibratesOnlyWhileVibrationIsOn() {
		MainGame g = p.play(0);
		p.key(Phone.KEY_1);
		// The vibration counter is static and shared by every phone, so each test compares it with
		// its own starting value.
		int before = Phone.Device.vibrations;
		((Soldier) g.varmy.elementAt(0)).HR = 0;
		p.step(1);
		assertEquals(before + 1, Phone.Device.vibrations);
		p.key(Phone.KEY_1); // back to the menu

		// On the second run vibration is off: the game still ends in a loss, but the counter stays
		// where it was.
		p.empire.IsVibra = false;
		g = p.play(0);
		p.key(Phone.KEY_1);
		((Soldier) g.varmy.elementAt(0)).HR = 0;
		p.step(1);
		assertEquals(-2, g.IsGameOver);
		assertEquals(before + 1, Phone.Device.vibrations);
	}

	@Test
	public void everyUnitOfTheSecondLevelStandsOnTheMap() {
		MainGame g = p.play(2);
		for (int i = 0; i < g.varmy.size(); i++)
			assertTrue(((Soldier) g.varmy.elementAt(i)).gety() < g.Map_heigh_size);
	}

	@Test
	public void anEnemySeesABuildingWhereverTheViewIsScrolled() {
		MainGame g = p.play(0);
		p.key(Phone.KEY_1);
		p.build(1, 6, 7, 0);
		Soldier enemy = p.add(1, 7, 8, 1);
		// The view is scrolled far from both units, and the enemy must still choose the house as
		// its destination.
		g.Screen_X = 20;
		g.Screen_Y = 20;
		p.step(1);
		assertEquals(6, enemy.tox);
		assertEquals(7, enemy.toy);
	}

	@Test
	public void starKeepsTheViewOnTheMapAtItsEdge() {
		MainGame g = p.play(1); // 25 x 20 tiles
		Soldier s = (Soldier) g.varmy.elementAt(0);
		s.X = 24 * 24;
		s.Y = 19 * 24;
		p.key(Canvas.KEY_STAR);
		// A view position counts 8 px per unit, so the largest in-bounds scroll is (600 - 240) / 8
		// = 45 across and (480 - 320) / 8 = 20 down.
		assertEquals((25 * 24 - 240) / 8, g.Screen_X);
		assertEquals((20 * 24 - 320) / 8, g.Screen_Y);
	}

	@Test
	public void aWorkerFinishingABuildingOnTheLastRowStaysOnTheMap() {
		MainGame g = p.play(0);
		p.key(Phone.KEY_1);
		Soldier worker = (Soldier) g.varmy.elementAt(0);
		worker.X = 6 * 24;
		worker.Y = 14 * 24;
		worker.toy = 14;
		worker.worktype = 1;
		Building house = p.build(1, 6, 14, 0);
		// The house is one point short of full, so a single step of building completes it.
		house.HR = house.MaxHR - 1;
		p.step(1);
		assertEquals(house.MaxHR, house.HR);
		assertEquals(14, worker.toy);
	}

	@Test
	public void eightVillagersRaiseTheConstructionGradeToFour() {
		MainGame g = p.play(0);
		p.key(Phone.KEY_1);
		// Together with the level's worker this makes eight villagers.
		for (int i = 0; i < 7; i++)
			p.add(0, 7 + i, 9, 0);
		g.grade[0] = 3;
		// Two FIREs on the worker open its task menu, as BattleTest.order does.
		p.fireAt(6, 5);
		p.fireAt(6, 5);
		p.key(Phone.SELECT); // 建造
		p.key(Phone.SELECT); // 主基地
		assertEquals(4, g.grade[0]);
	}
}
