package unnamed;

import it.sephiroth.android.library.easing.EasingManager;

public final class EasingStartRunnable implements Runnable{
	
	double startValue;
	final EasingManager manager;
	
	public EasingStartRunnable(EasingManager easingManager,double startValue) {
		this.manager=easingManager;
		this.startValue = startValue;
	}
	
	@Override
	public final void run() {
		// Reports the start value to the listener on whatever thread runs it.
		this.manager.k.onEasingStarted(startValue);
	}

}
