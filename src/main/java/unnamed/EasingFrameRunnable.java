package unnamed;

import android.os.SystemClock;

import it.sephiroth.android.library.easing.EasingManager;

import java.lang.reflect.InvocationTargetException;

public final class EasingFrameRunnable implements Runnable {

	final EasingManager manager;

	public EasingFrameRunnable(EasingManager easingManager) {
		this.manager = easingManager;
	}

	@Override
	public final void run() {
		long startTime = this.manager.e;
		long difftime = SystemClock.uptimeMillis() - startTime;
		double oldval = this.manager.i;
		Double value = null;
		try {
			value = (Double) this.manager.c.invoke(this.manager.b,
					difftime, this.manager.g,
					this.manager.h, this.manager.f);
		} catch (IllegalArgumentException e) {
			// Any reflection failure ends the run without calling the listener and without
			// clearing d.
			e.printStackTrace();
			return;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			return;
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			return;
		}
		this.manager.i = value;
		// Frames sit on a 16 ms grid from the start; e.g. 40 ms elapsed gives 3 steps, next at
		// start plus 48.
		int numberOfSteps = (int) (difftime / 16) + 1;
		long nextTime = startTime + numberOfSteps * 16;
		// Reposts until the elapsed time reaches f; then the finish callback fires once and d is
		// cleared.
		if (difftime < this.manager.f) {
			this.manager.k
					.onEasingValueChanged(
							this.manager.j ? this.manager.h - value
									: value, oldval);
			EasingManager.a.postAtTime(this,
					this.manager.l, nextTime);
		} else {
			this.manager.k
					.onEasingFinished(this.manager.j ? this.manager.h
							: this.manager.g);
			this.manager.d = false;
		}
	}

}
