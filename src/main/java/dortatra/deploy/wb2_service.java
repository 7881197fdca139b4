// Stand-in for the app's wb2_service module, which is not part of this source: only its type is used here.
package dortatra.deploy;

public class wb2_service {
}
