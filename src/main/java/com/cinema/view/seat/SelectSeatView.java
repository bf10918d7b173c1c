package com.cinema.view.seat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 选座视图, the grid variant: one square cell per seat, the columns sharing the view's width. A tap
 * on a normal seat checks it and a tap on a checked seat frees it; the state listener hears the
 * change, and the seat's row and column show on it for a moment (messages 101 and 102 to its
 * handler). Changes are drawn through message 100, one redraw for any number of changes made
 * before it runs.
 */
public class SelectSeatView extends View {

	/** 座位的排列号显示的时间 */
	private static final long IDENTI_SHOW_TIME = 1500;
	private static final int NORMAL_COLOR = 0xFFBDBDBD;
	private static final int CHECKED_COLOR = 0xFF2E9E5B;
	private static final int TAKEN_COLOR = 0xFFD9534F;
	private static final int TEXT_COLOR = 0xFFFFFFFF;

	int viewWidth;
	int viewHeight;
	int marginLeft;
	int marginTop;
	int marginRight;
	int marginBottom;
	/** A redraw has been asked for and not yet made. */
	boolean flushPending;

	private final Handler handler = new SelectSeatHandler(this);
	private ArrayList<ArrayList<SelectSeatState>> seats = new ArrayList<ArrayList<SelectSeatState>>();
	private SeatStateChangeListener stateChangeListener;
	/** The seat whose row and column show, or null. */
	private SelectSeatPosition identified;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SelectSeatView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		getViewTreeObserver().addOnGlobalLayoutListener(new LayoutMarginListener(this));
	}

	/**
	 * One list per row; SS_NONE and SS_OVERFLOW cells are left empty.
	 */
	public void setSeats(ArrayList<ArrayList<SelectSeatState>> seats) {
		this.seats = seats;
		flush();
	}

	public void setOnSeatStateChangeListener(SeatStateChangeListener listener) {
		this.stateChangeListener = listener;
	}

	private void flush() {
		if (!flushPending) {
			flushPending = true;
			handler.sendEmptyMessage(100);
		}
	}

	private int cellSize() {
		int columns = 0;
		for (ArrayList<SelectSeatState> row : seats) {
			columns = Math.max(columns, row.size());
		}
		return columns == 0 ? 0 : viewWidth / columns;
	}

	/**
	 * Shows the row and column of the seat in msg.obj.
	 */
	final void getIdentiView(Message msg) {
		identified = (SelectSeatPosition) msg.obj;
		flush();
	}

	/**
	 * Hides the row and column of the seat in msg.obj, unless another seat shows by now.
	 */
	final void hideSeat(Message msg) {
		if (identified == msg.obj) {
			identified = null;
			flush();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int size = cellSize();
			int row = size == 0 ? -1 : (int) event.getY() / size;
			int column = size == 0 ? -1 : (int) event.getX() / size;
			if (row >= 0 && row < seats.size() && column >= 0 && column < seats.get(row).size()) {
				SelectSeatState state = seats.get(row).get(column);
				if (state == SelectSeatState.SS_NORMAL || state == SelectSeatState.SS_CHECKED) {
					state = state == SelectSeatState.SS_NORMAL ? SelectSeatState.SS_CHECKED : SelectSeatState.SS_NORMAL;
					seats.get(row).set(column, state);
					if (stateChangeListener != null) {
						stateChangeListener.onSeatStateChange(row, column, state);
					}
					SelectSeatPosition position = new SelectSeatPosition(this, row, column);
					handler.obtainMessage(101, position).sendToTarget();
					handler.sendMessageDelayed(handler.obtainMessage(102, position), IDENTI_SHOW_TIME);
					flush();
				}
			}
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int size = cellSize();
		int gap = size / 8;
		for (int row = 0; row < seats.size(); row++) {
			for (int column = 0; column < seats.get(row).size(); column++) {
				SelectSeatState state = seats.get(row).get(column);
				if (state == SelectSeatState.SS_NONE || state == SelectSeatState.SS_OVERFLOW) {
					continue;
				}
				paint.setColor(state == SelectSeatState.SS_NORMAL ? NORMAL_COLOR
						: state == SelectSeatState.SS_CHECKED ? CHECKED_COLOR : TAKEN_COLOR);
				canvas.drawRect(column * size + gap, row * size + gap, (column + 1) * size - gap,
						(row + 1) * size - gap, paint);
			}
		}
		if (identified != null) {
			paint.setColor(TEXT_COLOR);
			paint.setTextSize(size / 3f);
			canvas.drawText((identified.getRow() + 1) + "排" + (identified.getColumn() + 1) + "座",
					identified.getColumn() * size + size / 2f, identified.getRow() * size + size * 0.6f, paint);
		}
	}
}
