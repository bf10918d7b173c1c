/*
 * Shows a captured screenshot, an editable text box and up to five platform buttons, then shares
 * the text and image to the chosen platform. Callers prepare it in order: setSocialService loads
 * the SDK's configured platforms and icon map, setScreenshot wraps the bitmap as a UMImage, and
 * setPlatforms deduplicates, filters and lays out the buttons, restoring the last choice from
 * SharedPreferences. On attach it adjusts the tip, animates in and fills the text; clicks move the
 * selection, and share() builds a UMShareMsg for directShare. The choice is saved on detach, and
 * the service and outside listener are static, shared by all instances.
 */
package com.umeng.socialize.shake.dialog;

import static com.umeng.socialize.common.ResContainer.ResType.DRAWABLE;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.shake.ButtonType;
import com.umeng.socialize.shake.ShareListener;
import com.umeng.socialize.shake.config.ShakeConfig;
import com.umeng.socialize.shake.config.ShakeMsgType;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.ShareType;
import com.umeng.socialize.bean.SnsPlatform;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.common.ResContainer;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.SimpleShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShakeShareDialog extends Dialog implements View.OnClickListener
{

	/**
	 * Static, so setSocialService on any dialog replaces the service for every instance.
	 */
	protected static UMSocialService socialService = null;

	/**
	 * Target that DialogListener forwards to; static, so the most recent setListener call wins for
	 * all dialogs.
	 */
	static ShareListener listener = null;

	/**
	 * One forwarding object, used both for button events and as the directShare callback.
	 */
	private static ShareListener defaultListener = new DialogListener();

	private String tag;

	private Context context = null;

	private View panelView = null;

	private TextView tipView = null;

	private ImageView screenshotView = null;

	private ImageButton cancelButton = null;

	private ImageButton platformButton1 = null;

	private ImageButton platformButton2 = null;

	private ImageButton platformButton3 = null;

	private ImageButton platformButton4 = null;

	private ImageButton platformButton5 = null;

	private EditText contentEdit = null;

	private Button shareButton = null;

	private Bitmap screenshot = null;

	/**
	 * The current choice; previousPlatform holds the choice before the latest click so
	 * updateSelection can tell whether icons must swap.
	 */
	private SHARE_MEDIA selectedPlatform;

	private SHARE_MEDIA previousPlatform;

	/**
	 * Ordered platform list; index i pairs with platformButtons index i and with
	 * platformButton(i+1) in onClick.
	 */
	private List<SHARE_MEDIA> platforms;

	private List<ImageButton> platformButtons = null;

	/**
	 * Selected and unselected icon resource ids per platform, filled by initPlatformIcons.
	 */
	private Map<SHARE_MEDIA, PlatformIcon> platformIcons = null;

	private Animation inAnimation = null, outAnimation = null;

	/**
	 * previousButton and selectedButton mirror previousPlatform and selectedPlatform for icon
	 * updates.
	 */
	private ImageButton previousButton = null;

	private ImageButton selectedButton = null;

	/**
	 * Built from the screenshot in setScreenshot and attached to every share message.
	 */
	private UMImage shareImage = null;

	private ShakeConfig config;

	/**
	 * Read from config only in restoreShareContent, on attach; decides whether text comes from the
	 * platform's stored media or from the config.
	 */
	private ShakeMsgType msgType;

	private SocializeConfig socializeConfig;

	/**
	 * Platforms configured in the SDK, loaded by setSocialService; used both to filter the list
	 * and to build icons.
	 */
	private List<SnsPlatform> snsPlatforms;

	/**
	 * Returns a clone when the media is a SimpleShareContent, so callers that set image or text
	 * work on a copy and not the entity's own object; returns null for any other type, for null,
	 * or when cloning fails.
	 */
	private SimpleShareContent cloneShareContent(UMediaObject mediaObj)
	{
		if (mediaObj instanceof SimpleShareContent)
		{
			SimpleShareContent media = (SimpleShareContent) mediaObj;
			try
			{
				SimpleShareContent clone = (SimpleShareContent) media.clone();
				return clone;
			} catch (CloneNotSupportedException e)
			{
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}

	/**
	 * Walks platforms and platformButtons side by side: the button whose platform equals the
	 * argument gets the selected icon and becomes selectedButton, every other button gets its
	 * unselected icon. For example, with [SINA, SMS, TENCENT] and SMS, button 1 is selected and
	 * buttons 0 and 2 are unselected. It needs at least as many buttons as platforms and an icon
	 * entry for each platform. Setting previous and selected to the same value means the next
	 * click compares against this choice.
	 */
	private void selectPlatform(SHARE_MEDIA platform)
	{
		for (int i = 0; i < platforms.size(); i++)
		{
			SHARE_MEDIA platform_media = platforms.get(i);
			ImageButton platformButton = platformButtons.get(i);
			if (platform_media.equals(platform))
			{
				platformButton.setImageResource(platformIcons.get(platform_media).getSelectedIcon());
				selectedButton = platformButton;
			}
			else
			{
				platformButton.setImageResource(platformIcons.get(platform_media).getUnselectedIcon());
			}
		}
		previousPlatform = platform;
		selectedPlatform = previousPlatform;
	}

	private boolean isNetworkAvailable(Context context)
	{
		return DeviceConfig.isNetworkAvailable(context);
	}

	/**
	 * Compares the platform's toString with each configured SnsPlatform's mKeyword; true on the
	 * first match, false if none match or the list is empty.
	 */
	private boolean isPlatformConfigured(SHARE_MEDIA platform)
	{
		String keyword = platform.toString();
		for (SnsPlatform snsPlatform : snsPlatforms)
		{
			if (snsPlatform.mKeyword.equals(keyword))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Adds one icon pair per configured SDK platform, keyed by SHARE_MEDIA.convertToEmun of its
	 * keyword, then adds fixed drawable pairs for SMS, EMAIL, SINA, DOUBAN, TENCENT and RENREN.
	 * The fixed pairs are put last, so for those six keys they replace any pair taken from the SDK
	 * list.
	 */
	private void initPlatformIcons()
	{
		for (SnsPlatform snsPlatform : snsPlatforms)
		{
			SHARE_MEDIA platform_media = SHARE_MEDIA.convertToEmun(snsPlatform.mKeyword);
			List<Integer> iconList = new ArrayList<Integer>();
			iconList.add(snsPlatform.mIcon);
			iconList.add(snsPlatform.mGrayIcon);
			PlatformIcon platformIcon = new PlatformIcon(snsPlatform.mIcon, snsPlatform.mGrayIcon);
			Log.d(tag, "### SDK 已配置  " + snsPlatform.mKeyword + " 平台.");
			platformIcons.put(platform_media, platformIcon);
		}
		// sms
		int sms_on = ResContainer.getResourceId(context, DRAWABLE, "umeng_socialize_sms_on");
		int sms_off = ResContainer.getResourceId(context, DRAWABLE, "umeng_socialize_sms_off");
		PlatformIcon smsIcon = new PlatformIcon(sms_on, sms_off);
		platformIcons.put(SHARE_MEDIA.SMS, smsIcon);
		// gmail
		int gmail_on = ResContainer.getResourceId(context, DRAWABLE, "umeng_socialize_gmail_on");
		int gmail_off = ResContainer.getResourceId(context, DRAWABLE, "umeng_socialize_gmail_off");
		PlatformIcon gmailIcon = new PlatformIcon(gmail_on, gmail_off);
		platformIcons.put(SHARE_MEDIA.EMAIL, gmailIcon);
		// sina
		int sina_on = ResContainer.getResourceId(context, DRAWABLE, "umeng_socialize_sina_on");
		int sina_off = ResContainer.getResourceId(context, DRAWABLE, "umeng_socialize_sina_off");
		PlatformIcon sinaIcon = new PlatformIcon(sina_on, sina_off);
		platformIcons.put(SHARE_MEDIA.SINA, sinaIcon);
		// douban
		int douban_on = ResContainer.getResourceId(context, DRAWABLE, "umeng_socialize_douban_on");
		int douban_off = ResContainer.getResourceId(context, DRAWABLE, "umeng_socialize_douban_off");
		PlatformIcon doubanIcon = new PlatformIcon(douban_on, douban_off);
		platformIcons.put(SHARE_MEDIA.DOUBAN, doubanIcon);
		// tx
		int tx_on = ResContainer.getResourceId(context, DRAWABLE, "umeng_socialize_tx_on");
		int tx_off = ResContainer.getResourceId(context, DRAWABLE, "umeng_socialize_tx_off");
		PlatformIcon txIcon = new PlatformIcon(tx_on, tx_off);
		platformIcons.put(SHARE_MEDIA.TENCENT, txIcon);
		// renren
		int renren_on = ResContainer.getResourceId(context, DRAWABLE, "umeng_socialize_renren_on");
		int renren_off = ResContainer.getResourceId(context, DRAWABLE, "umeng_socialize_renren_off");
		PlatformIcon renrenIcon = new PlatformIcon(renren_on, renren_off);
		platformIcons.put(SHARE_MEDIA.RENREN, renrenIcon);
	}

	/**
	 * Fills the text box on attach. For any type but SCRSHOT, it uses the text of a clone of the
	 * entity's media for the selected platform, or leaves the box empty if that media is not
	 * SimpleShareContent; for SCRSHOT it uses the configured text. Refreshing msgType here is what
	 * onClick and buildShareMsg later read.
	 */
	private void restoreShareContent()
	{
		String text = "";
		msgType = config.getMsgType();
		if (msgType != ShakeMsgType.SCRSHOT)
		{
			SimpleShareContent simpleContent = cloneShareContent(socialService.getEntity().getMedia(selectedPlatform));
			if (simpleContent != null)
			{
				text = simpleContent.getShareContent();
				Log.d(tag, "#### 恢复的平台的分享内容为 : " + text);
			}
		}
		else
		{
			text = config.getShareContent();
		}
		contentEdit.setText(text);
	}

	/**
	 * The screenshot enters with inAnimation and the panel with outAnimation; both views are made
	 * visible before animating so the animation is seen.
	 */
	private void showWithAnimation()
	{
		screenshotView.setImageBitmap(screenshot);
		screenshotView.setVisibility(View.VISIBLE);
		screenshotView.startAnimation(inAnimation);

		panelView.setVisibility(View.VISIBLE);
		panelView.startAnimation(outAnimation);
	}

	/**
	 * Order matters: duplicates, null and GENERIC go first, then platforms with no SDK entry, and
	 * only an emptied or missing list falls back to the defaults. Example: [SINA, SINA, GENERIC,
	 * QZONE] with only SINA configured becomes [SINA] and goes to setupPlatformButtons.
	 */
	private void setupPlatforms()
	{
		// 查重
		removeDuplicatePlatforms();

		// 过滤没有在SDK中配置的平台
		removeUnconfiguredPlatforms();

		// 如果没有配置,设置为默认平台
		if (platforms == null || platforms.size() == 0)
		{
			setDefaultPlatforms();
		}
		else
		{
			setupPlatformButtons();
		}
	}

	private void removeDuplicatePlatforms()
	{
		if (platforms == null || platforms.size() == 0)
		{
			return;
		}
		Set<SHARE_MEDIA> uniqueSetOfPlatforms = new HashSet<SHARE_MEDIA>();
		List<SHARE_MEDIA> uniqueListOfPlatforms = new ArrayList<SHARE_MEDIA>();
		for (SHARE_MEDIA platform : platforms)
		{
			// null and GENERIC are dropped here too; the set detects repeats while the parallel
			// list keeps first occurrences in order, e.g. [SMS, null, SINA, SMS] becomes [SMS,
			// SINA].
			if (platform != null && platform != SHARE_MEDIA.GENERIC)
			{
				if (uniqueSetOfPlatforms.add(platform))
				{
					uniqueListOfPlatforms.add(platform);
				}
			}
		}

		// Clears and refills the same list object, so the list given to setPlatforms must support
		// clear and addAll, and the caller sees the result.
		platforms.clear();
		platforms.addAll(uniqueListOfPlatforms);
	}

	/**
	 * 设置平台选择项为默认值
	 */
	private void setDefaultPlatforms()
	{
		// Assigns a new list rather than editing the caller's, then shows all five buttons. The
		// stored choice is used only if it is one of these five defaults; otherwise button 1
		// (SINA) is selected and the other four show unselected icons.
		platforms = new ArrayList<SHARE_MEDIA>();
		// 新浪微博
		platforms.add(SHARE_MEDIA.SINA);
		// 短信
		platforms.add(SHARE_MEDIA.SMS);
		// 腾讯微博
		platforms.add(SHARE_MEDIA.TENCENT);
		// 人人
		platforms.add(SHARE_MEDIA.RENREN);
		// 豆瓣
		platforms.add(SHARE_MEDIA.DOUBAN);

		platformButton1.setVisibility(View.VISIBLE);
		platformButton2.setVisibility(View.VISIBLE);
		platformButton3.setVisibility(View.VISIBLE);
		platformButton4.setVisibility(View.VISIBLE);
		platformButton5.setVisibility(View.VISIBLE);

		// 从配置文件中恢复此前选择的平台
		SHARE_MEDIA restoredPlatform = restorePlatform();
		// GENERIC and null count as no stored choice; restorePlatform returns GENERIC when there
		// is no context.
		if (restoredPlatform != null && restoredPlatform != SHARE_MEDIA.GENERIC && platforms.contains(restoredPlatform))
		{
			selectPlatform(restoredPlatform);
		}
		else
		{
			platformButton1.setImageResource(platformIcons.get(SHARE_MEDIA.SINA).getSelectedIcon());
			platformButton2.setImageResource(platformIcons.get(SHARE_MEDIA.SMS).getUnselectedIcon());
			platformButton3.setImageResource(platformIcons.get(SHARE_MEDIA.TENCENT).getUnselectedIcon());
			platformButton4.setImageResource(platformIcons.get(SHARE_MEDIA.RENREN).getUnselectedIcon());
			platformButton5.setImageResource(platformIcons.get(SHARE_MEDIA.DOUBAN).getUnselectedIcon());

			selectedButton = platformButton1;
			previousPlatform = SHARE_MEDIA.SINA;
			selectedPlatform = previousPlatform;
		}

	}

	/**
	 * <p>按照设置的平台更新平台按钮：
	 * <p>恢复上次选择的平台, 否则默认选中第一个平台
	 */
	private void setupPlatformButtons()
	{
		// 超过5个平台，取前五个
		int size = platforms.size();
		// At most five buttons are laid out, and the log fires when size is 5 or more. If the
		// stored choice is among the first five, the loop starts at 0 and selects it on the way;
		// otherwise button 0 is marked selected with the first platform and the loop starts at 1
		// so it is not overwritten. Example: [SINA, SMS, RENREN] with SMS stored gives SMS
		// selected and the others unselected; with DOUBAN stored, SINA is selected on button 0 and
		// SMS and RENREN are unselected.
		if (size >= 5)
		{
			Log.d("UMScrShotLanDialog", "### 摇一摇分享,最多可添加5个平台.");
			size = 5;
		}
		int start;
		SHARE_MEDIA previous_selected_platform = restorePlatform();
		if (previous_selected_platform != null && previous_selected_platform != SHARE_MEDIA.GENERIC
				&& platforms.subList(0, size).contains(previous_selected_platform))
		{
			start = 0;
		}
		else
		{
			// 平台选择第一个默认显示
			ImageButton ib_0 = platformButtons.get(0);
			SHARE_MEDIA tmp = platforms.get(0);
			ib_0.setImageResource(platformIcons.get(tmp).getSelectedIcon());
			// 设置默认选中的平台
			selectedPlatform = tmp;
			previousPlatform = selectedPlatform;
			selectedButton = platformButtons.get(0);
			ib_0.setVisibility(View.VISIBLE);
			start = 1;
		}

		for (int i = start; i < size; i++)
		{
			SHARE_MEDIA tmp_Platform = platforms.get(i);
			// A platform with no icon entry is skipped, leaving its button's visibility and image
			// unchanged.
			if (platformIcons.containsKey(tmp_Platform))
			{
				ImageButton ib = platformButtons.get(i);
				ib.setVisibility(View.VISIBLE);
				if (tmp_Platform == previous_selected_platform)
				{
					ib.setImageResource(platformIcons.get(tmp_Platform).getSelectedIcon());
					selectedPlatform = tmp_Platform;
					previousPlatform = selectedPlatform;
					selectedButton = platformButtons.get(i);
					Log.d("", "#### 恢复选择的平台为: " + selectedPlatform);
				}
				else
				{
					ib.setImageResource(platformIcons.get(tmp_Platform).getUnselectedIcon());
				}
			}
		}
	}

	/**
	 * 从持久存储中恢复选择的分享平台
	 */
	private SHARE_MEDIA restorePlatform()
	{
		// Reads key prev_selected from the private platform_file preferences, which savePlatform
		// writes, and converts it with SHARE_MEDIA.convertToEmun; without a context it returns
		// GENERIC, which callers treat as no stored choice.
		if (context == null)
		{
			return SHARE_MEDIA.GENERIC;
		}
		SharedPreferences shared = context.getSharedPreferences("platform_file", Context.MODE_PRIVATE);
		String platform_string = shared.getString("prev_selected", "");
		Log.d("", "#### --- restorePlatform 上次平台为 : " + platform_string);
		SHARE_MEDIA platform = SHARE_MEDIA.convertToEmun(platform_string);
		return platform;
	}

	/**
	 * 持久化存储本次操作中选择的分享平台
	 */
	private void savePlatform()
	{
		// Writes selectedPlatform.toString() under the key restorePlatform reads, using a
		// synchronous commit; selectedPlatform must be non-null here.
		if (context != null)
		{
			SharedPreferences shared = context.getSharedPreferences("platform_file", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = shared.edit();
			editor.putString("prev_selected", selectedPlatform.toString());
			editor.commit();
		}
	}

	private void updateContent()
	{
		// Refreshes the text after a platform click: PLATFORM_SCRSHOT with a SimpleShareContent
		// stored for the new platform shows that text, SCRSHOT shows the configured text, and any
		// other case empties the box. Each branch replaces what the user typed.
		UMediaObject media = socialService.getEntity().getMedia(selectedPlatform);
		if (media instanceof SimpleShareContent && msgType == ShakeMsgType.PLATFORM_SCRSHOT)
		{
			SimpleShareContent shareContent = (SimpleShareContent) media;
			contentEdit.setText(shareContent.getShareContent());
		}
		else if (msgType == ShakeMsgType.SCRSHOT)
		{
			contentEdit.setText(config.getShareContent());
		}
		else
		{
			contentEdit.setText("");
		}
	}

	/**
	 * </p>查重之后,过滤没有之配置的平台，
	 */
	private void removeUnconfiguredPlatforms()
	{
		// Removes through the iterator so the list can shrink while being walked; null, GENERIC
		// and platforms not found in snsPlatforms are logged and dropped.
		if (platforms != null && platforms.size() != 0)
		{
			Iterator<SHARE_MEDIA> it = platforms.iterator();
			SHARE_MEDIA platform = null;
			while (it.hasNext())
			{
				platform = it.next();
				if (platform == null || platform == SHARE_MEDIA.GENERIC || !isPlatformConfigured(platform))
				{
					Log.d(tag, "## " + platform + " 平台没有在SDK中配置,自动移除!!");
					it.remove();
				}
			}
		}
	}

	private void updateSelection()
	{
		// Icons swap only when the click changed the platform: the old button gets its unselected
		// icon if its platform has an entry, the new button its selected icon. Cancel and share
		// clicks reach here with previous equal to selected, so nothing changes; onClick must set
		// previousButton and selectedButton first.
		if (!previousPlatform.equals(selectedPlatform))
		{
			if (platformIcons.containsKey(previousPlatform) && previousPlatform != SHARE_MEDIA.GENERIC)
			{
				previousButton.setImageResource(platformIcons.get(previousPlatform).getUnselectedIcon());
			}
			if (selectedPlatform != SHARE_MEDIA.GENERIC)
			{
				selectedButton.setImageResource(platformIcons.get(selectedPlatform).getSelectedIcon());
			}
		}
	}

	private void adjustForOrientation()
	{
		// In portrait the tip is GONE and gives up its space; otherwise it is INVISIBLE and keeps
		// its space. It locks the context, the same monitor onClick uses.
		if (context == null)
		{
			Log.d(tag, "mContext 为空, 不能设置窗口参数.");
			return;
		}
		synchronized (context)
		{
			if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
			{
				tipView.setVisibility(View.GONE);
			}
			else
			{
				tipView.setVisibility(View.INVISIBLE);
			}
		}
	}

	private UMShareMsg buildShareMsg()
	{
		// Uses the trimmed text from the box. For types other than SCRSHOT, a clone of the
		// platform's stored media receives the screenshot and text, or the bare image is sent when
		// there is no SimpleShareContent, and the text also goes into mText. For SCRSHOT, the
		// image is always the media; the WEIXIN title is left unchanged when the text is empty or
		// there is no image.
		UMShareMsg umMsg = new UMShareMsg();
		String shareContent = contentEdit.getText().toString().trim();
		if (msgType != ShakeMsgType.SCRSHOT)
		{
			SimpleShareContent simpleContent = cloneShareContent(socialService.getEntity().getMedia(selectedPlatform));
			if (simpleContent != null)
			{
				simpleContent.setShareImage(shareImage);
				simpleContent.setShareContent(shareContent);
				umMsg.setMediaData(simpleContent);
			}
			else
			{
				umMsg.setMediaData(shareImage);
			}
			umMsg.mText = shareContent;
		}
		else
		{
			/*
			 * 如果选择微信/朋友圈平台，则不单独发送文字，而将文字内容放入分享图片的title中
			 */

			if (selectedPlatform == SHARE_MEDIA.WEIXIN || selectedPlatform == SHARE_MEDIA.WEIXIN_CIRCLE)
			{
				umMsg.mText = "";
				if (shareImage != null)
				{
					if (!TextUtils.isEmpty(shareContent))
					{
						shareImage.setTitle(shareContent);
					}
				}
			}
			else
			{
				umMsg.mText = shareContent;
			}
			umMsg.setMediaData(shareImage);
		}
		Log.d(tag, "### 返回摇一摇分享内容");
		return umMsg;
	}

	protected void share()
	{
		// Guards run in order: no context, no network (a short toast, dialog stays open), then no
		// service or no selected platform. Only after all pass does it dismiss, report
		// BUTTON_SHARE and send. Results come back through defaultListener, which forwards to the
		// static listener.
		if (context == null)
		{
			return;
		}
		if (!isNetworkAvailable(context))
		{
			Toast.makeText(context, "抱歉,请检查您的网络", Toast.LENGTH_SHORT).show();
			return;
		}
		if (socialService == null || selectedPlatform == null)
		{
			return;
		}
		dismiss();
		defaultListener.onButtonClick(ButtonType.BUTTON_SHARE);
		// For QZONE the image title becomes a fixed prefix plus the platform name, set before the
		// message is built.
		if (shareImage != null && selectedPlatform == SHARE_MEDIA.QZONE)
		{
			shareImage.setTitle("分享到" + selectedPlatform.toString());
		}

		UMShareMsg umShareMsg = buildShareMsg();
		// The message is stored on the shared entity and the share type set to SHAKE before
		// directShare, which reads them for this share.
		socialService.getEntity().setShareMsg(umShareMsg);
		socialService.setShareType(ShareType.SHAKE);

		socialService.directShare(context, selectedPlatform, defaultListener);
	}

	public void setScreenshot(Bitmap screenshot)
	{
		// The bitmap is always kept for display, but shareImage is rebuilt only when a context
		// exists; otherwise it keeps any earlier image.
		this.screenshot = screenshot;
		if (context != null)
		{
			shareImage = null;

			shareImage = new UMImage(context, this.screenshot);
		}
	}

	public void setListener(ShareListener listener)
	{
		// Writes the static field, changing the target for every dialog and for later callbacks of
		// shares already started through defaultListener.
		ShakeShareDialog.listener = listener;
	}

	public void setSocialService(UMSocialService service)
	{
		// Must run before setPlatforms, because filtering and button layout read the configured
		// platform list and icon map built here.
		socialService = service;
		snsPlatforms = socializeConfig.getAllPlatforms(context, socialService);
		initPlatformIcons();
	}

	public void setPlatforms(List<SHARE_MEDIA> platforms)
	{
		// Keeps the caller's list object itself; setupPlatforms may edit it in place or replace it
		// with a new default list.
		this.platforms = platforms;
		setupPlatforms();
	}

	@Override
	public void onAttachedToWindow()
	{
		// Tip, animation, then text; restoreShareContent also sets msgType, which later clicks
		// depend on.
		super.onAttachedToWindow();
		//横竖屏状态提示
		adjustForOrientation();
		showWithAnimation();
		restoreShareContent();
	}

	@Override
	public void onClick(View v)
	{
		// Runs under the context lock. previousPlatform is first set to the current choice, so
		// only a platform button picking a different one causes an icon swap. Button N reads
		// platforms.get(N-1), so the list must have at least N entries when that button is
		// clickable.
		synchronized (context)
		{
			previousPlatform = selectedPlatform;
			if (cancelButton == v)
			{
				defaultListener.onButtonClick(ButtonType.BUTTON_CANCEL);
				dismiss();
			}
			else if (shareButton == v)
			{
				share();
			}
			else if (v == platformButton1)
			{
				previousButton = selectedButton;
				selectedPlatform = platforms.get(0);
				selectedButton = platformButton1;
			}
			else if (v == platformButton2)
			{
				previousButton = selectedButton;
				selectedPlatform = platforms.get(1);
				selectedButton = platformButton2;
			}
			else if (v == platformButton3)
			{
				previousButton = selectedButton;
				selectedPlatform = platforms.get(2);
				selectedButton = platformButton3;
			}
			else if (v == platformButton4)
			{
				previousButton = selectedButton;
				selectedPlatform = platforms.get(3);
				selectedButton = platformButton4;
			}
			else if (v == platformButton5)
			{
				previousButton = selectedButton;
				selectedPlatform = platforms.get(4);
				selectedButton = platformButton5;
			}
			updateSelection();
			// SCRSHOT text does not depend on the platform, so only other types refresh the text
			// on a click.
			if (msgType != ShakeMsgType.SCRSHOT)
			{
				updateContent();
			}
		}
	}

	@Override
	public void onDetachedFromWindow()
	{
		// Persists the current choice each time the dialog leaves the window, so the next dialog
		// can restore it.
		savePlatform();
		super.onDetachedFromWindow();
	}

	protected ShakeShareDialog()
	{
		// Protected, so instances come from subclasses or this package.
		super(null);
	}

}
