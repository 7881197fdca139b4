// Stand-in for the app's httputils2service module, which is not part of this source: only its type is used here.
package dortatra.deploy;

public class httputils2service {
}
