/*
 * Builds a sliding settings panel that lists the registry's spring configs in a spinner and edits
 * the selected one with tension and friction seek bars. A rebound spring drives the panel's
 * vertical offset: a value of 1 puts it at the larger offset and 0 at the smaller one. A touch
 * strip at the top toggles between the two. Listener classes handle selection, seek bar and spring
 * events by reaching into this view's package-visible fields, so the widgets and the configs list
 * must exist before any of those listeners fire.
 */
package com.dev.view.togglebutton.rebound.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.facebook.rebound.OrigamiValueConverter;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringConfigRegistry;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.ui.Util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SpringConfiguratorView extends FrameLayout {

  /**
   * Keeps at most one fraction digit, e.g. 12.34 becomes "12.3" and 100.0 becomes "100".
   */
  static final DecimalFormat decimalFormat = new DecimalFormat("#.#");

  private final SpringConfigRegistry springSystem;
  private final Spring spring;
  private final ConfigAdapter adapter;

  SeekBar tensionSeekBar;
  SeekBar frictionSeekBar;
  private Spinner presetSpinner;
  TextView tensionValue;
  TextView frictionValue;
  /**
   * The config the seek bars edit. ConfigSelectListener sets it, and SeekBarListener changes it in
   * place.
   */
  SpringConfig currentConfig;
  /**
   * Kept in the same order as the adapter's labels, so one spinner position indexes both.
   */
  final List<SpringConfig> configs = new ArrayList<SpringConfig>();

  final int labelColor = Color.argb(255, 225, 225, 225);
  /**
   * Panel offsets in pixels for spring values 0 and 1, taken from 40dp and 280dp.
   */
  final float minTranslationY;
  final float maxTranslationY;

  public SpringConfiguratorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public SpringConfiguratorView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    SpringSystem springSystemFactory = SpringSystem.create();
    springSystem = SpringConfigRegistry.getInstance();

    adapter = new ConfigAdapter(this, context);

    Resources res = getResources();
    minTranslationY = Util.dpToPx(40, res);
    maxTranslationY = Util.dpToPx(280, res);

    spring = springSystemFactory.createSpring();
    SpringUpdateListener springUpdateListener = new SpringUpdateListener(this);
    // The spring starts at rest at 1, which matches the translation set at the end of the
    // constructor.
    spring.setCurrentValue(1).setEndValue(1).addListener(springUpdateListener);

    // createLayout assigns the seek bars, labels and spinner, so it must run before they are
    // configured below.
    addView(createLayout(context));

    SeekBarListener seekBarListener = new SeekBarListener(this);
    // SeekBarListener and updateSeekBars both divide by 100000, so this max and those two mappings
    // must change together.
    tensionSeekBar.setMax(100000);
    tensionSeekBar.setOnSeekBarChangeListener(seekBarListener);
    frictionSeekBar.setMax(100000);
    frictionSeekBar.setOnSeekBarChangeListener(seekBarListener);

    presetSpinner.setAdapter(adapter);
    presetSpinner.setOnItemSelectedListener(new ConfigSelectListener(this));

    // Runs after the adapter and the selection listener are attached, so the first entry can be
    // selected and shown.
    reloadConfigs();

    // Starts at the offset for spring value 1, where the spring was placed above.
    setTranslationY(maxTranslationY);
  }

  private View createLayout(Context context) {
    Resources res = getResources();
    int textMargin = Util.dpToPx(5, res);
    int padding = Util.dpToPx(10, res);
    int largeMargin = Util.dpToPx(20, res);

    // Zero width with weight 1 lets each seek bar fill the space its 50dp value label leaves in
    // the row. Both bars share this params object.
    TableLayout.LayoutParams seekBarParams = new TableLayout.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1.0f);
    seekBarParams.setMargins(0, 0, textMargin, 0);

    FrameLayout containerLayout = new FrameLayout(context);
    // The container is a fixed 300dp tall. The settings area starts 20dp down, and the touch strip
    // sits at its top center.
    LayoutParams params = Util.createLayoutParams(LayoutParams.MATCH_PARENT, Util.dpToPx(300, res));
    containerLayout.setLayoutParams(params);

    FrameLayout settingsLayout = new FrameLayout(context);
    params = Util.createMatchParams();
    params.setMargins(0, (int) largeMargin, 0, 0);
    settingsLayout.setLayoutParams(params);
    settingsLayout.setBackgroundColor(Color.argb(100, 0, 0, 0));
    containerLayout.addView(settingsLayout);

    presetSpinner = new Spinner(context, Spinner.MODE_DIALOG);
    params = Util.createMatchWrapParams();
    params.gravity = Gravity.TOP;
    params.setMargins(padding, padding, padding, 0);
    presetSpinner.setLayoutParams(params);
    settingsLayout.addView(presetSpinner);

    LinearLayout sliderLayout = new LinearLayout(context);
    params = Util.createMatchWrapParams();
    params.setMargins(0, 0, 0, Util.dpToPx(80, res));
    params.gravity = Gravity.BOTTOM;
    sliderLayout.setLayoutParams(params);
    sliderLayout.setOrientation(LinearLayout.VERTICAL);
    settingsLayout.addView(sliderLayout);

    LinearLayout tensionLayout = new LinearLayout(context);
    params = Util.createMatchWrapParams();
    params.setMargins(padding, padding, padding, (int) largeMargin);
    tensionLayout.setPadding(padding, padding, padding, padding);
    tensionLayout.setLayoutParams(params);
    tensionLayout.setOrientation(LinearLayout.HORIZONTAL);
    sliderLayout.addView(tensionLayout);

    tensionSeekBar = new SeekBar(context);
    tensionSeekBar.setLayoutParams(seekBarParams);
    tensionLayout.addView(tensionSeekBar);
    tensionValue = new TextView(getContext());
    tensionValue.setTextColor(labelColor);
    params = Util.createLayoutParams(Util.dpToPx(50, res), ViewGroup.LayoutParams.MATCH_PARENT);
    tensionValue.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    tensionValue.setLayoutParams(params);
    tensionValue.setMaxLines(1);
    tensionLayout.addView(tensionValue);

    LinearLayout frictionLayout = new LinearLayout(context);
    params = Util.createMatchWrapParams();
    params.setMargins(padding, padding, padding, (int) largeMargin);
    frictionLayout.setPadding(padding, padding, padding, padding);
    frictionLayout.setLayoutParams(params);
    frictionLayout.setOrientation(LinearLayout.HORIZONTAL);
    sliderLayout.addView(frictionLayout);

    frictionSeekBar = new SeekBar(context);
    frictionSeekBar.setLayoutParams(seekBarParams);
    frictionLayout.addView(frictionSeekBar);
    frictionValue = new TextView(getContext());
    frictionValue.setTextColor(labelColor);
    params = Util.createLayoutParams(Util.dpToPx(50, res), ViewGroup.LayoutParams.MATCH_PARENT);
    frictionValue.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    frictionValue.setLayoutParams(params);
    frictionValue.setMaxLines(1);
    frictionLayout.addView(frictionValue);

    View touchArea = new View(context);
    int width = Util.dpToPx(60, res);
    int height = Util.dpToPx(40, res);
    params = Util.createLayoutParams(width, height);
    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
    touchArea.setLayoutParams(params);
    // Each press on this 60x40dp strip toggles the spring between the two offsets.
    touchArea.setOnTouchListener(new ViewTouchListener(this));
    touchArea.setBackgroundColor(Color.argb(255, 0, 164, 209));
    containerLayout.addView(touchArea);

    return containerLayout;
  }

  /**
   * Inverts SeekBarListener's mapping so a config's origami values become progress positions, e.g.
   * origami tension 40 gives 40 * 100000 / 200 = 20000. When a bar's progress changes,
   * SeekBarListener fires and writes the converted values back into currentConfig.
   */
  void updateSeekBars(SpringConfig config) {
    // Convert values to SpringConfig input ranges.
    int tension = Math.round(
        ((float) OrigamiValueConverter.origamiValueFromTension(config.tension) - 0) * 100_000 / (200 - 0));
    int friction = Math.round(
        ((float) OrigamiValueConverter.origamiValueFromFriction(config.friction) - 0) * 100_000 / (50 - 0));
    tensionSeekBar.setProgress(tension);
    frictionSeekBar.setProgress(friction);
  }

  /**
   * Sends the spring to 0 when its end value is exactly 1, and to 1 for any other value.
   */
  final void toggleSpring() {
    double current = spring.getEndValue();
    spring.setEndValue(current == 1 ? 0 : 1);
  }


  /**
   * Rebuilds the configs list and the adapter labels side by side from the registry map. The loop
   * skips the default config, which is then appended last, so it is always the final entry. With
   * entries A, B and the default, positions 0, 1 and 2 map to A, B and the default.
   */
  public void reloadConfigs() {
    Map<SpringConfig, String> configs = springSystem.getAllSpringConfig();

    adapter.clear();
    this.configs.clear();

    for (Map.Entry<SpringConfig, String> entry : configs.entrySet()) {
      // This is a reference comparison, so only the shared default instance is held back here.
      if (entry.getKey() != SpringConfig.defaultConfig) {
        this.configs.add(entry.getKey());
        adapter.add(entry.getValue());
      }
    }
    // Add the default as the last item.
    this.configs.add(SpringConfig.defaultConfig);
    adapter.add(configs.get(SpringConfig.defaultConfig));

    adapter.notifyDataSetChanged();
    // Selecting position 0 lets ConfigSelectListener load that config into the seek bars.
    if (this.configs.size() > 0) {
      presetSpinner.setSelection(0);
    }
  }
}
