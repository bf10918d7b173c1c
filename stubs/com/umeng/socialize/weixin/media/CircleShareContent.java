/* Stand-in for the Umeng social SDK (sign-in and share, an outside service): a share to WeChat. */
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class CircleShareContent extends BaseShareContent {
}
