/* Stand-in for the Umeng social SDK (sign-in and share, an outside service): what a call was about. */
package com.umeng.socialize.bean;

public class SocializeEntity {
}
