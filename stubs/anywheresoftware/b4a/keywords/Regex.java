// Stand-in for the toolkit runtime (stubs/, see README): regular expressions.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
	public String[] Split(String pattern, String text) {
		return Pattern.compile(pattern).split(text);
	}
}
