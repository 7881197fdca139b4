/*
 * Copies the given token into the process global main._accesstoken and returns an empty string.
 */
package dortatra.deploy;

/** The Dropbox link: keeps the account's access token as the Accesstoken setting. */
public class dbxauth {
public String  _setaccesstoken(String _token) throws Exception{
main._accesstoken = _token;
return "";
}
}
