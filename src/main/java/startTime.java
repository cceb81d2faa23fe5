/*
 * Timer task that drives the program from its parent Empire. Before the game is on, it steps a
 * splash counter, redrawing at step 5 and switching to the main menu with new music at step 10.
 * During play, each game step runs actions, recovery and construction, then repaints. It also
 * rolls the weather every 500 steps, starts enemy AI after 1600 steps and restarts the music every
 * 600 steps.
 */
import java.util.TimerTask;

class startTime extends TimerTask {

	public startTime(Empire parent) {
		this.parent = parent;
		counter1 = 0;
		enemyAITicks = 0;
		weatherTicks = 0;
		soundTicks = 0;
		counter5 = 0;
		speedTicks = 0;
	}

	public void run() {
		if (parent.IsGameOn == false) {
			if (parent.splashfrm.isShow == false) {
				// The counter stops after reaching 11, so the step-10 switch runs once.
				if (parent.splashfrm.num == 5) {
					parent.splashfrm.repaint();
					parent.splashfrm.serviceRepaints();
				}
				if (parent.splashfrm.num == 10) {
					parent.splashfrm.isShow = true;
					parent.splashfrm.IsMainmenu = true;
					parent.splashfrm.repaint();
					parent.splashfrm.serviceRepaints();
					parent.stopSound();
					parent.playSound1();
				}
				if (parent.splashfrm.num <= 10) {
					parent.splashfrm.num++;
				}

			}
		} else {
			// The game only advances once every parent.speed timer ticks
			if (speedTicks == parent.speed) {
				if (parent.maingame != null && !parent.maingame.Iswait) {
					try {

						if (weatherTicks == 500) {
							parent.maingame.IsGameEnd();
							int getrandom = parent.getrandom(10);
							// Rolls 0–5 give weather 0, 6–7 give 1, anything else gives 2.
							if (getrandom >= 0 && getrandom < 6)
								parent.maingame.iWeather = 0;
							else if (getrandom >= 6 && getrandom < 8)
								parent.maingame.iWeather = 1;
							else
								parent.maingame.iWeather = 2;
							weatherTicks = 0;
						}

						enemyAITicks++;
						weatherTicks++;
						soundTicks++;
						parent.maingame.action();
						parent.maingame.Recovery();
						parent.maingame.time_construct();
						// enemyAITicks is never reset, so once it reaches 1600 enemy AI runs on
						// every game step.
						if (enemyAITicks >= 1600)
							parent.maingame.enemyAI();
						if (soundTicks == 600) {
							parent.stopSound();
							parent.playSound2();
							soundTicks = 0;
						}
					} catch (Exception e) {
						System.out.println("error0");
					}
					parent.maingame.repaint();
					parent.maingame.serviceRepaints();
				}
				speedTicks = 0;
			}
			// speedTicks moves one step toward parent.speed per run. With speed 3 it goes 1, 2, 3,
			// fires, resets, so the game steps every third run.
			if (parent.speed > speedTicks) {
				speedTicks++;
			}
			if (parent.speed < speedTicks) {
				speedTicks--;
			}
		}
	}

	Empire parent;
	int counter1;
	int enemyAITicks;
	int weatherTicks;
	int soundTicks;
	int counter5;
	int speedTicks;
}
