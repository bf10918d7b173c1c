/*
 * Dialog-style date picker with year, month and day wheels. It opens at the yyyy-MM-dd date passed
 * in the "date" extra. Wheel positions map to values by offset: year index plus 1970, month and
 * day index plus 1. Changing the year or month rebuilds the day wheel for that month's length.
 * Confirm returns the choice as a yyyyMMdd string under "changedate" with result code 10; cancel
 * and the close button just finish.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dev.listener.NoDoubleClickListener;
import com.dev.view.sponnerwheel.AbstractWheel;
import com.dev.view.sponnerwheel.OnWheelChangedListener;
import com.dev.view.sponnerwheel.WheelVerticalView;
import com.dev.view.sponnerwheel.adapter.NumericWheelAdapter;

import java.util.Calendar;

public class DialogDateSelectActivity extends MovieBaseActivity {
	private boolean scrolling = false;
	private TextView txt_cance;
	private TextView txt_confirm;
	private MyOnClink myOnClink = new MyOnClink();
	WheelVerticalView year;
	WheelVerticalView month;
	WheelVerticalView day;
	private WheelVerticalView wvv_month;

	private WheelVerticalView wvv_day;

	/**
	 * Year and month values written by the wheel change listeners and read by notifyDay.
	 */
	int year_i;
	int month_i;
	int day_i;
	

	/**
	 * Shared exit for cancel, confirm and the close button, finishing with the bottom-slide
	 * animation.
	 */
	final void close() {
		finish();
		overridePendingTransition(R.anim.pop_bottom_in, R.anim.pop_bottom_out);
	}

	final void notifyDay() {
		Calendar a = Calendar.getInstance();
		// Day of month is set to 1 before year and month so the calendar cannot roll over. Without
		// it, a current day of 31 with month set to February would move into March.
		a.set(Calendar.DAY_OF_MONTH, 1);
		a.set(Calendar.YEAR, year_i);
		a.set(Calendar.MONTH, month_i - 1);
		int maxDate = a.getActualMaximum(Calendar.DAY_OF_MONTH);
		// The day wheel is rebuilt to 1..month length, e.g. 30 for April, and reset to day 1.
		day.setViewAdapter(new NumericWheelAdapter(this, 1, maxDate));
		day.setCyclic(true);
		day.setCurrentItem(0);
	}

	private void setListenter() {
		findViewById(R.id.btn_closeAPP).setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				close();
			}
		});
	}

	public void initview() {
		String date = this.getIntent().getExtras().getString("date");

		// yyyy-MM-dd

		int dte_year = Integer.parseInt(date.substring(0, 4));
		String m_month = date.substring(5, date.lastIndexOf("-"));
		String m_day = date.substring(date.lastIndexOf("-") + 1, date.length());

		// A leading zero is stripped before parsing, so "03" becomes 3.
		int dte_month = Integer.parseInt('0' == m_month.charAt(0) ? m_month.substring(1) : m_month);
		int dte_day = Integer.parseInt('0' == m_day.charAt(0) ? m_day.substring(1) : m_day);

		txt_cance.setOnClickListener(myOnClink);
		txt_confirm.setOnClickListener(myOnClink);
		// date wheel wvv_year
		Calendar c = Calendar.getInstance();
		year = (WheelVerticalView) this.findViewById(R.id.wvv_year);

		year.setSelectionDivider(getResources().getDrawable(R.drawable.wheel_bg));
		// The year wheel covers 1970 through the current year, so index 0 is 1970.
		year.setViewAdapter(new NumericWheelAdapter(this, 1970, c.get(Calendar.YEAR)));
		year.setCyclic(true);

		year.addChangeListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {

				System.out.println(">>>oldValue>" + oldValue);
				System.out.println(">>>newValue>" + newValue);
				year_i = newValue + 1970;
				notifyDay();
			}
		});

		// month
		month = (WheelVerticalView) this.findViewById(R.id.wvv_month);

		month.setSelectionDivider(getResources().getDrawable(R.drawable.wheel_bg));
		month.setViewAdapter(new NumericWheelAdapter(this, 1, 12));

		month.setCyclic(true);
		month.addChangeListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {

				System.out.println(">>>oldValue>" + oldValue);
				System.out.println(">>>newValue>" + newValue);
				month_i = newValue + 1;
				notifyDay();
			}
		});

		// day
		day = (WheelVerticalView) this.findViewById(R.id.wvv_day);

		day.setSelectionDivider(getResources().getDrawable(R.drawable.wheel_bg));
		// Holds 30 days until a year or month change calls notifyDay.
		day.setViewAdapter(new NumericWheelAdapter(this, 1, 30));

		day.setCyclic(true);

		// Converts the parsed date to wheel indices, e.g. 1999-03-07 gives positions 29, 2 and 6.
		year.setCurrentItem(dte_year - 1970);
		month.setCurrentItem(dte_month - 1);
		day.setCurrentItem(dte_day - 1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_data_select);
		txt_cance = (TextView) findViewById(R.id.txt_cance);
		txt_confirm = (TextView) findViewById(R.id.txt_confirm);
		initview();
		setListenter();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	class MyOnClink extends NoDoubleClickListener {

		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
			case R.id.txt_cance:
				close();
				break;

			case R.id.txt_confirm:
				int uyear = year.getCurrentItem() + 1970;
				// Month and day are zero-padded to two digits, e.g. index 2 becomes 3 and then
				// "03".
				String umonth = new StringBuilder(String.valueOf((month.getCurrentItem() + 1))).toString().length() < 2 ? "0" + (month
						.getCurrentItem() + 1) : new StringBuilder(String.valueOf((month.getCurrentItem() + 1))).toString();
				String uday = new StringBuilder(String.valueOf((day.getCurrentItem() + 1))).toString().length() < 2 ? "0" + (day.getCurrentItem() + 1)
						: new StringBuilder(String.valueOf((day.getCurrentItem() + 1))).toString();

				Bundle dataBundle = new Bundle();
				// Concatenated without separators, e.g. 1999, "03", "07" gives "19990307".
				dataBundle.putString("changedate", new StringBuilder(String.valueOf(uyear)).append(umonth).append(uday).toString());

				// The launching intent is sent back with the new extra added and result code 10.
				setResult(10, DialogDateSelectActivity.this.getIntent().putExtras(dataBundle));
				close();
				break;
			default:
				break;
			}

		}

	}

}
