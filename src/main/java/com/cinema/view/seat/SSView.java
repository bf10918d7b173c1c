package com.cinema.view.seat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 选座视图 without zoom: one cell per seat, one line per seat row. The seats' states are numbers:
 * 0 no seat, 1 free, 3 checked, any other taken. A drag scrolls a map larger than the view
 * (SeatGestureListener); a tap on a free seat checks it while fewer than maxSelectCount are
 * checked, a tap on a checked seat frees it, and the seat listener hears both. The tip view shows
 * while a finger works the map and hides a moment after it lifts.
 */
public class SSView extends View {

	/** 手指离开后提示框保留的时间 */
	private static final long TIP_HIDE_DELAY = 1000;
	private static final int FREE_COLOR = 0xFFBDBDBD;
	private static final int CHECKED_COLOR = 0xFF2E9E5B;
	private static final int TAKEN_COLOR = 0xFFD9534F;

	int maxSelectCount;
	final Handler tipHandler = new TipHideHandler(this);
	View tipView;
	int viewWidth;
	int viewHeight;

	private List<SeatRowGroup> seatRows = new ArrayList<SeatRowGroup>();
	private ArrayList<ArrayList<Integer>> seatStates = new ArrayList<ArrayList<Integer>>();
	private SeatSelectionListener seatListener;
	/** 座位格子的边长和格子之间的空隙 */
	private final int seatSize;
	private final int seatGap;
	/** 座位图左上角的位置（负数为向左、向上移动）和对应的滚动位置 */
	private float translateX;
	private float translateY;
	private int scrollPosX;
	private int scrollPosY;
	private boolean touched;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final GestureDetector gestureDetector;

	public SSView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		seatSize = (int) (30 * density);
		seatGap = (int) (4 * density);
		gestureDetector = new GestureDetector(context, new SeatGestureListener(this));
		getViewTreeObserver().addOnGlobalLayoutListener(new SizeLayoutListener(this));
	}

	/**
	 * Seat rows and their states run in parallel: states.get(row).get(column) is the state of
	 * rows.get(row).getSeats().get(column). The map starts at its top left corner.
	 */
	public void setSeats(List<SeatRowGroup> rows, ArrayList<ArrayList<Integer>> states, int maxSelectCount) {
		this.seatRows = rows;
		this.seatStates = states;
		this.maxSelectCount = maxSelectCount;
		translateX = 0.0f;
		translateY = 0.0f;
		scrollPosX = 0;
		scrollPosY = 0;
		invalidate();
	}

	public void setSeatListener(SeatSelectionListener listener) {
		this.seatListener = listener;
	}

	public void setTipView(View tipView) {
		this.tipView = tipView;
	}

	/**
	 * The checked seats, row by row.
	 */
	public ArrayList<SeatDetail> getSelectSeatList() {
		ArrayList<SeatDetail> list = new ArrayList<SeatDetail>();
		for (int row = 0; row < seatStates.size(); row++) {
			ArrayList<Integer> states = seatStates.get(row);
			for (int column = 0; column < states.size(); column++) {
				if (states.get(column) == 3) {
					list.add(seatRows.get(row).getSeat(column));
				}
			}
		}
		return list;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		if (touched && tipView != null) {
			tipView.setVisibility(View.VISIBLE);
		}
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			touched = false;
			postDelayed(new DelayedMessageRunnable(this), TIP_HIDE_DELAY);
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int row = 0; row < seatStates.size(); row++) {
			ArrayList<Integer> states = seatStates.get(row);
			for (int column = 0; column < states.size(); column++) {
				int state = states.get(column);
				if (state == 0) {
					continue;
				}
				paint.setColor(state == 1 ? FREE_COLOR : state == 3 ? CHECKED_COLOR : TAKEN_COLOR);
				float left = translateX + column * seatSize + seatGap / 2;
				float top = translateY + row * seatSize + seatGap / 2;
				canvas.drawRect(left, top, left + seatSize - seatGap, top + seatSize - seatGap, paint);
			}
		}
	}

	static float getTranslateX(SSView view) {
		return view.translateX;
	}

	static float getTranslateY(SSView view) {
		return view.translateY;
	}

	static void setTranslateX(SSView view, float translateX) {
		view.translateX = translateX;
	}

	static void setTranslateY(SSView view, float translateY) {
		view.translateY = translateY;
	}

	/** A drag by distance moves the map the other way. */
	static void moveTranslateX(SSView view, float distance) {
		view.translateX -= distance;
	}

	static void moveTranslateY(SSView view, float distance) {
		view.translateY -= distance;
	}

	static int getScrollPosX(SSView view) {
		return view.scrollPosX;
	}

	static int getScrollPosY(SSView view) {
		return view.scrollPosY;
	}

	static void setScrollPosX(SSView view, int scrollPosX) {
		view.scrollPosX = scrollPosX;
	}

	static void setScrollPosY(SSView view, int scrollPosY) {
		view.scrollPosY = scrollPosY;
	}

	static void moveScrollPosX(SSView view, int distance) {
		view.scrollPosX += distance;
	}

	static void moveScrollPosY(SSView view, int distance) {
		view.scrollPosY += distance;
	}

	/** The width of the longest row of seats. */
	static int getContentWidth(SSView view) {
		int columns = 0;
		for (ArrayList<Integer> states : view.seatStates) {
			columns = Math.max(columns, states.size());
		}
		return columns * view.seatSize;
	}

	static int getContentHeight(SSView view) {
		return view.seatStates.size() * view.seatSize;
	}

	/** The seat row under the view's y, or -1 above the map. */
	static int getRowAt(SSView view, int y) {
		float mapY = y - view.translateY;
		return mapY < 0 ? -1 : (int) (mapY / view.seatSize);
	}

	/** The seat column under the view's x, or -1 left of the map. */
	static int getColumnAt(SSView view, int x) {
		float mapX = x - view.translateX;
		return mapX < 0 ? -1 : (int) (mapX / view.seatSize);
	}

	static List<SeatRowGroup> getSeatRows(SSView view) {
		return view.seatRows;
	}

	static ArrayList<ArrayList<Integer>> getSeatStates(SSView view) {
		return view.seatStates;
	}

	static SeatSelectionListener getSeatListener(SSView view) {
		return view.seatListener;
	}

	/** Only a map with seats scrolls. */
	static boolean isScrollEnabled(SSView view) {
		return !view.seatStates.isEmpty();
	}

	static void setTouched(SSView view, boolean touched) {
		view.touched = touched;
	}
}
