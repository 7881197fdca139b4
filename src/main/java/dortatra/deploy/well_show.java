// Stand-in for the app's well_show module, which is not part of this source: only its type is used here.
package dortatra.deploy;

public class well_show {
}
