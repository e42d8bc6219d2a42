/*
 * Grid view that swaps its height measure spec for an unspecified one when its layout height is
 * wrap_content, and otherwise measures with the spec it was given.
 */
package free.redbox.apps.lighthousephotoframe.moreapps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class MyGridView extends GridView {

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context) {
		super(context);
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int expandSpec;

		// getLayoutParams() must already be set when measuring, which a parent normally does; a
		// null here throws.
		if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
			// The size is shifted right by two so it stays clear of the two high bits MeasureSpec
			// uses for the mode.
			expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
					MeasureSpec.UNSPECIFIED);

		} else {
			expandSpec = heightMeasureSpec;
		}
		
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
