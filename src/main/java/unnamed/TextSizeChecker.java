package unnamed;

import android.graphics.RectF;

/**
 * Tests one candidate text size against a rectangle; -1 means it fits, 1 means it does not.
 */
public abstract interface TextSizeChecker
{

    /**
     * Checks whether text of the given size fits into the available space.
     *
     * @param sizeToCheck 	The text size to be tested for available space.
     * @param availableSpace The space available for the text.
     *
     * @return int
     * 				   	 -1 if the text fits
     * 					 1 if it does not fit
     */

    public abstract int check(
        int sizeToCheck,
        RectF availableSpace
    );

}
