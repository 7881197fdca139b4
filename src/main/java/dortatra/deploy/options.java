// Stand-in for the app's options module, which is not part of this source: only its type is used here.
package dortatra.deploy;

public class options {
}
