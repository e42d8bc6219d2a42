/*
 * Wraps one int, set at construction and read back through getValue.
 */
package free.redbox.apps.lighthousephotoframe.other;

public class ValueHolder {
	
	public int getValue() {
		return value;
	}

	int value;
	
	public ValueHolder(int val) {
		value = val;
	}
}
