package com.cinema.view.seat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * 选座视图：a zoomable seat map. setupSeats hands it the rows of seats; the seat layer
 * (SeatLayerView) draws them and is scaled and moved by pinch and drag. A tap on a free seat checks
 * it while fewer than the maximum are checked, a tap on a checked seat frees it, and the click
 * listener hears the tapped seat with its state after the tap: SS_CHECKED, SS_NORMAL, SS_OVERFLOW
 * when the maximum is already reached, or the unchanged state of a sold, locked or ordered seat.
 * Positions are (x, y): x the cell in its row, y the row.
 * While a finger is down the overview, the pinned row labels and the selection frames show.
 */
public class MovieSeatView extends FrameLayout {

	/** 缩放范围 */
	private static final float MIN_SCALE = 1.0f;
	private static final float MAX_SCALE = 3.0f;
	/** 手指离开后概览图保留的时间 */
	private static final long OVERVIEW_HIDE_DELAY = 1500;

	/** 座位的行列状态，每行一个列表 */
	ArrayList<ArrayList<SeatItem>> seatRows;
	ArrayList<String> rowLabels;
	private final ArrayList<SeatPosition> selectedSeats = new ArrayList<SeatPosition>();
	private int selectedMax = 0;
	private int rowCount = 0;
	private int columnCount = 0;
	private SeatClickListener seatClickListener;

	/** 座位尺寸（未缩放） */
	int seatWidth;
	int seatHeight;
	int seatGap;
	int contentPadding;
	int sideBarWidth;
	int bannerHeight;
	/** 座位图适应视图宽度的比例，SeatLayerView 按它绘制 */
	float fitScale = 1.0f;

	boolean showSeatText = true;
	boolean showNormalText = false;
	boolean showLockedText = false;
	boolean showCheckedText = true;
	boolean showSoldText = false;
	boolean showOrderText = false;
	float seatTextSize;
	int defaultSeatColor = Color.GRAY;
	int normalTextColor = Color.DKGRAY;
	int lockedTextColor = Color.WHITE;
	int checkedTextColor = Color.WHITE;
	int soldTextColor = Color.WHITE;
	int orderTextColor = Color.WHITE;
	Bitmap normalSeatBitmap;
	Bitmap lockedSeatBitmap;
	Bitmap checkedSeatBitmap;
	Bitmap soldSeatBitmap;
	Bitmap orderSeatBitmap;

	final SeatLayerView layerView;
	/** The view that zoom and drag scale and move: the seat layer. */
	final View seatContainer;
	/** The view whose size is the seat map's: the seat layer. */
	final View contentView;
	final SeatHighlightView highlightView;
	final SeatLabelView labelView;
	final SeatOverlayView overlayView;
	final OverviewView overviewView;
	/** 左上角相对未缩放位置的偏移（以内容坐标计），SeatLayerView 更新 */
	float offsetX;
	float offsetY;
	boolean overlayVisible = false;

	float currentScale = 1.0f;
	float currentTranslateX = 0.0f;
	float currentTranslateY = 0.0f;
	boolean isAnimating = false;
	ValueAnimator currentAnimator;
	Float animStart;
	Float animEnd;
	PointF focusStart;
	PointF focusEnd;

	private final SeatHandler handler = new SeatHandler(this);
	private final GestureDetector gestureDetector;
	private final ScaleGestureDetector scaleDetector;
	private boolean scaling = false;

	public MovieSeatView(Context context) {
		this(context, null);
	}

	public MovieSeatView(Context context, AttributeSet attrs) {
		super(context, attrs);
		seatWidth = dp(36);
		seatHeight = dp(36);
		seatGap = dp(3);
		contentPadding = dp(8);
		bannerHeight = dp(28);
		seatTextSize = dp(9);
		normalSeatBitmap = seatBitmap(0xffe0e0e0, 0xff9e9e9e);
		checkedSeatBitmap = seatBitmap(0xff43a047, 0xff2e7d32);
		soldSeatBitmap = seatBitmap(0xffe53935, 0xffb71c1c);
		lockedSeatBitmap = seatBitmap(0xff757575, 0xff424242);
		orderSeatBitmap = seatBitmap(0xfffb8c00, 0xffe65100);

		overviewView = new OverviewView(context);
		layerView = new SeatLayerView(this, context);
		seatContainer = layerView;
		contentView = layerView;
		highlightView = new SeatHighlightView(this, context);
		labelView = new SeatLabelView(this, context);
		overlayView = new SeatOverlayView(this, context);

		LayoutParams layerParams = new LayoutParams(0, 0);
		layerParams.topMargin = bannerHeight;
		addView(layerView, layerParams);
		addView(highlightView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		LayoutParams overviewParams = new LayoutParams(dp(100), dp(70));
		overviewParams.topMargin = bannerHeight;
		addView(overviewView, overviewParams);
		overviewView.setVisibility(View.INVISIBLE);

		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				if (!isAnimating) {
					applyTransform(MovieSeatView.this, currentScale, currentTranslateX - distanceX,
							currentTranslateY - distanceY);
				}
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				if (!scaling) {
					tapAt(e.getX(), e.getY());
				}
				return true;
			}
		});
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScaleBegin(ScaleGestureDetector detector) {
				scaling = true;
				return !isAnimating;
			}

			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float scale = currentScale * detector.getScaleFactor();
				// A pinch may pass the limits by half; it springs back when the fingers lift.
				scale = Math.max(MIN_SCALE / 2, Math.min(MAX_SCALE * 1.5f, scale));
				zoomTo(scale, detector.getFocusX(), detector.getFocusY());
				return true;
			}

			@Override
			public void onScaleEnd(ScaleGestureDetector detector) {
				float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, currentScale));
				if (target != currentScale) {
					animateZoom(target, detector.getFocusX(), detector.getFocusY());
				}
			}
		});
	}

	private int dp(float value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				getResources().getDisplayMetrics());
	}

	/** 座位图：a rounded square in fill, edged with edge. */
	private Bitmap seatBitmap(int fill, int edge) {
		int size = seatWidth - 2 * seatGap;
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		RectF rect = new RectF(0, 0, size, size);
		paint.setColor(edge);
		canvas.drawRoundRect(rect, size / 5f, size / 5f, paint);
		rect.inset(size / 12f, size / 12f);
		paint.setColor(fill);
		canvas.drawRoundRect(rect, size / 6f, size / 6f, paint);
		return bitmap;
	}

	/**
	 * 设置座位：rows and columns of the map, the most seats one order may take, the label beside
	 * each row (null for none), and the seats, one list per row.
	 */
	public void setupSeats(int rows, int columns, int maxSelect, ArrayList<String> labels,
			ArrayList<ArrayList<SeatItem>> seats) {
		rowCount = rows;
		columnCount = columns;
		selectedMax = maxSelect;
		rowLabels = labels;
		seatRows = seats;
		selectedSeats.clear();
		sideBarWidth = hasRowLabels() ? dp(20) : 0;
		layoutContent();
	}

	private boolean hasRowLabels() {
		if (rowLabels != null) {
			for (String label : rowLabels) {
				if (label != null) {
					return true;
				}
			}
		}
		return false;
	}

	int contentWidth() {
		return sideBarWidth + columnCount * seatWidth + 2 * contentPadding;
	}

	int contentHeight() {
		return rowCount * seatHeight + 2 * contentPadding;
	}

	/** Sizes the seat layer to fit the view's width and shows the whole map unzoomed. */
	private void layoutContent() {
		if (getWidth() > 0 && contentWidth() > 0) {
			fitScale = Math.min(1.0f, (float) getWidth() / contentWidth());
		}
		LayoutParams params = (LayoutParams) layerView.getLayoutParams();
		params.width = Math.round(contentWidth() * fitScale);
		params.height = Math.round(contentHeight() * fitScale);
		layerView.setLayoutParams(params);
		layerView.setScale(fitScale);
		currentScale = MIN_SCALE;
		currentTranslateX = 0;
		currentTranslateY = 0;
		applyTransform(this, currentScale, currentTranslateX, currentTranslateY);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		post(new Runnable() {
			@Override
			public void run() {
				layoutContent();
			}
		});
	}

	public void setOnSeatClickListener(SeatClickListener listener) {
		seatClickListener = listener;
	}

	public int getSelectedMax() {
		return selectedMax;
	}

	/** The checked seats in the order they were checked. */
	public ArrayList<SeatPosition> getSelectedSeats() {
		return selectedSeats;
	}

	/** A free seat becomes checked and a checked one free; other seats stay as they are. */
	public void toggleSeat(int x, int y) {
		SeatItem seat = seatAt(x, y);
		if (seat == null) {
			return;
		}
		if (seat.state == SeatState.SS_CHECKED) {
			seat.state = SeatState.SS_NORMAL;
			for (int i = 0; i < selectedSeats.size(); i++) {
				if (selectedSeats.get(i).getRow() == x && selectedSeats.get(i).getColumn() == y) {
					selectedSeats.remove(i);
					break;
				}
			}
		} else if (seat.state == SeatState.SS_NORMAL) {
			seat.state = SeatState.SS_CHECKED;
			selectedSeats.add(new SeatPosition(this, x, y));
		}
		redraw();
	}

	/** 清除全部已选座位 */
	public void clearAll() {
		for (SeatPosition position : selectedSeats) {
			SeatItem seat = seatAt(position.getRow(), position.getColumn());
			if (seat != null && seat.state == SeatState.SS_CHECKED) {
				seat.state = SeatState.SS_NORMAL;
			}
		}
		selectedSeats.clear();
		redraw();
	}

	/** Drops the seats and the zoom, before new seats are set up. */
	public void reset() {
		if (currentAnimator != null) {
			currentAnimator.cancel();
		}
		selectedSeats.clear();
		seatRows = null;
		rowLabels = null;
		rowCount = 0;
		columnCount = 0;
		layoutContent();
	}

	private SeatItem seatAt(int x, int y) {
		if (seatRows == null || y < 0 || y >= seatRows.size() || x < 0 || x >= seatRows.get(y).size()) {
			return null;
		}
		return seatRows.get(y).get(x);
	}

	private void redraw() {
		layerView.invalidate();
		highlightView.invalidate();
		overviewView.invalidate();
	}

	/** The seat under a point of this view, with what a tap on it does. */
	final void tapAt(float x, float y) {
		float scale = currentScale * fitScale;
		float contentX = layerView.getPivotX() + (x - layerView.getLeft() - layerView.getPivotX() - currentTranslateX) / currentScale;
		float contentY = layerView.getPivotY() + (y - layerView.getTop() - layerView.getPivotY() - currentTranslateY) / currentScale;
		float seatX = contentX / fitScale - contentPadding - sideBarWidth;
		float seatY = contentY / fitScale - contentPadding;
		if (scale <= 0 || seatX < 0 || seatY < 0) {
			return;
		}
		int column = (int) (seatX / seatWidth);
		int row = (int) (seatY / seatHeight);
		SeatItem seat = seatAt(column, row);
		if (seat == null || seat.state == SeatState.SS_NONE || seat.state == SeatState.SS_OVERFLOW) {
			return;
		}
		if (seat.state == SeatState.SS_NORMAL && selectedSeats.size() >= selectedMax) {
			if (seatClickListener != null) {
				seatClickListener.onSeatClick(column, row, SeatState.SS_OVERFLOW);
			}
			return;
		}
		toggleSeat(column, row);
		if (seatClickListener != null) {
			seatClickListener.onSeatClick(column, row, seat.state);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			scaling = false;
			handler.removeMessages(100);
			setOverviewVisible(this, true);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			handler.sendEmptyMessageDelayed(100, OVERVIEW_HIDE_DELAY);
			break;
		default:
			break;
		}
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		return true;
	}

	/** Scales to scale about the point (focusX, focusY) of this view, keeping the seat under it there. */
	final void zoomTo(float scale, float focusX, float focusY) {
		float pivotX = layerView.getLeft() + layerView.getPivotX();
		float pivotY = layerView.getTop() + layerView.getPivotY();
		float translateX = focusX - pivotX - (focusX - pivotX - currentTranslateX) * scale / currentScale;
		float translateY = focusY - pivotY - (focusY - pivotY - currentTranslateY) * scale / currentScale;
		applyTransform(this, scale, translateX, translateY);
	}

	/** 回弹到 target：the zoom springs there about the focus point, with ReboundInterpolator. */
	private void animateZoom(float target, float focusX, float focusY) {
		isAnimating = true;
		animStart = currentScale;
		animEnd = target;
		focusStart = new PointF(focusX, focusY);
		focusEnd = new PointF(focusX, focusY);
		final float startTranslateX = currentTranslateX;
		final float startTranslateY = currentTranslateY;
		final float pivotX = layerView.getLeft() + layerView.getPivotX();
		final float pivotY = layerView.getTop() + layerView.getPivotY();
		currentAnimator = ValueAnimator.ofFloat(0f, 1f);
		currentAnimator.setDuration(300);
		currentAnimator.setInterpolator(new ReboundInterpolator(this, 1.2f, 1.0f));
		currentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				if (animStart == null || animEnd == null || focusStart == null || focusEnd == null) {
					return;
				}
				float fraction = (Float) animation.getAnimatedValue();
				float scale = animStart + (animEnd - animStart) * fraction;
				float focusX = focusStart.x + (focusEnd.x - focusStart.x) * fraction;
				float focusY = focusStart.y + (focusEnd.y - focusStart.y) * fraction;
				seatContainer.setScaleX(scale);
				seatContainer.setScaleY(scale);
				seatContainer.setTranslationX(focusX - pivotX - (focusX - pivotX - startTranslateX) * scale / animStart);
				seatContainer.setTranslationY(focusY - pivotY - (focusY - pivotY - startTranslateY) * scale / animStart);
				overlayView.setOffset(seatContainer.getLeft() + seatContainer.getPivotX() * (1 - scale) + seatContainer.getTranslationX()
						+ seatContainer.getWidth() * scale / 2, 0);
			}
		});
		currentAnimator.addListener(new SeatAnimatorListener(this));
		currentAnimator.start();
	}

	/**
	 * Puts the seat layer at scale and translation, kept so that it fills the view where it is
	 * larger and sits centred (horizontally) or at the top where it is smaller.
	 */
	static void applyTransform(MovieSeatView view, float scale, float translateX, float translateY) {
		View layer = view.seatContainer;
		int viewWidth = view.getWidth();
		int viewHeight = view.getHeight();
		float width = layer.getLayoutParams().width * scale;
		float height = layer.getLayoutParams().height * scale;
		float pivotX = layer.getLayoutParams().width / 2f;
		float pivotY = layer.getLayoutParams().height / 2f;
		float left = pivotX * (1 - scale);
		float top = view.bannerHeight + pivotY * (1 - scale);
		if (width <= viewWidth) {
			translateX = (viewWidth - width) / 2 - left;
		} else {
			translateX = Math.max(viewWidth - width - left, Math.min(-left, translateX));
		}
		if (height <= viewHeight - view.bannerHeight) {
			translateY = view.bannerHeight - top;
		} else {
			translateY = Math.max(viewHeight - height - top, Math.min(view.bannerHeight - top, translateY));
		}
		view.currentScale = scale;
		view.currentTranslateX = translateX;
		view.currentTranslateY = translateY;
		layer.setPivotX(pivotX);
		layer.setPivotY(pivotY);
		layer.setScaleX(scale);
		layer.setScaleY(scale);
		layer.setTranslationX(translateX);
		layer.setTranslationY(translateY);
		view.overlayView.setOffset(left + translateX + width / 2, 0);
		view.labelView.invalidate();
		view.highlightView.invalidate();
	}

	/** 概览图、行号与选座框在手指按下时显示，松开一会儿后隐藏。 */
	static void setOverviewVisible(MovieSeatView view, boolean visible) {
		view.overlayVisible = visible;
		view.overviewView.setVisibility(visible && view.seatRows != null ? View.VISIBLE : View.INVISIBLE);
		view.labelView.invalidate();
		view.highlightView.invalidate();
	}

	/** 绘制一个座位：its image in cell (x, y) of the map, and its two text lines where given. */
	void drawSeat(int x, int y, Bitmap bitmap, String label, String subLabel, Canvas canvas, Paint paint) {
		float left = contentPadding + sideBarWidth + x * seatWidth + seatGap;
		float top = contentPadding + y * seatHeight + seatGap;
		canvas.drawBitmap(bitmap, left, top, null);
		float centerX = left + bitmap.getWidth() / 2f;
		if (label != null) {
			canvas.drawText(label, centerX, top + bitmap.getHeight() / 2f - seatGap / 2f, paint);
		}
		if (subLabel != null) {
			canvas.drawText(subLabel, centerX, top + bitmap.getHeight() / 2f + seatTextSize, paint);
		}
	}

	/** 行号栏：the row labels in a bar at the left of the map; floating, it is drawn darker over seats. */
	void drawSideBar(Canvas canvas, boolean floating) {
		if (rowLabels == null || sideBarWidth <= 0) {
			return;
		}
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(floating ? 0xaa000000 : 0x33000000);
		RectF bar = new RectF(contentPadding / 2f, contentPadding, contentPadding / 2f + sideBarWidth,
				contentPadding + rowCount * seatHeight);
		canvas.drawRoundRect(bar, sideBarWidth / 2f, sideBarWidth / 2f, paint);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(seatTextSize);
		for (int i = 0; i < rowLabels.size() && i < rowCount; i++) {
			if (rowLabels.get(i) != null) {
				canvas.drawText(rowLabels.get(i), bar.centerX(), contentPadding + i * seatHeight + seatHeight / 2f + seatTextSize / 3,
						paint);
			}
		}
	}

	/** 中线：the dashed line through the middle of the hall, stronger when highlighted. */
	void drawForeground(Canvas canvas, boolean highlighted) {
		if (columnCount <= 0) {
			return;
		}
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(highlighted ? dp(2) : dp(1));
		paint.setColor(highlighted ? 0xcc1e88e5 : 0x66000000);
		paint.setPathEffect(new DashPathEffect(new float[] { dp(4), dp(4) }, 0));
		float x = contentPadding + sideBarWidth + columnCount * seatWidth / 2f;
		canvas.drawLine(x, contentPadding, x, contentPadding + rowCount * seatHeight, paint);
	}

	/** Maps the canvas of a view over this one to the seat layer's units. */
	private void toContent(Canvas canvas, boolean pinLeft) {
		float scale = currentScale * fitScale;
		float left = seatContainer.getLeft() + seatContainer.getPivotX() * (1 - currentScale) + currentTranslateX;
		float top = seatContainer.getTop() + seatContainer.getPivotY() * (1 - currentScale) + currentTranslateY;
		canvas.translate(pinLeft ? 0 : left, top);
		if (pinLeft) {
			canvas.scale(fitScale, scale);
		} else {
			canvas.scale(scale, scale);
		}
	}

	/** 座位选择图层：a frame round each checked seat, and the middle line highlighted. */
	void drawHighlightLayer(Canvas canvas) {
		if (seatRows == null) {
			return;
		}
		canvas.save();
		toContent(canvas, false);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(dp(2));
		paint.setColor(0xff1e88e5);
		for (SeatPosition position : selectedSeats) {
			float left = contentPadding + sideBarWidth + position.getRow() * seatWidth;
			float top = contentPadding + position.getColumn() * seatHeight;
			canvas.drawRect(left + seatGap / 2f, top + seatGap / 2f, left + seatWidth - seatGap / 2f,
					top + seatHeight - seatGap / 2f, paint);
		}
		drawForeground(canvas, true);
		canvas.restore();
	}

	/** 行号：the row labels pinned to the left edge, at the height of their rows. */
	void drawLabelLayer(Canvas canvas) {
		canvas.save();
		toContent(canvas, true);
		drawSideBar(canvas, true);
		canvas.restore();
	}

	/** 银幕：the screen banner above the map, centred on the hall's middle at offsetX. */
	static void drawOverlay(MovieSeatView view, Canvas canvas, float offsetX, float offsetY) {
		if (view.seatRows == null) {
			return;
		}
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		float halfWidth = Math.min(view.getWidth() * 0.35f,
				view.seatContainer.getLayoutParams().width * view.currentScale * 0.3f);
		RectF banner = new RectF(offsetX - halfWidth, offsetY, offsetX + halfWidth, offsetY + view.bannerHeight * 0.7f);
		paint.setColor(0xffcfd8dc);
		canvas.drawRoundRect(banner, view.bannerHeight / 4f, view.bannerHeight / 4f, paint);
		paint.setColor(Color.DKGRAY);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(view.seatTextSize * 1.2f);
		canvas.drawText("银幕", banner.centerX(), banner.centerY() + view.seatTextSize / 2, paint);
	}

	/**
	 * 概览图：the whole map in small, with a frame round the part the view shows. update gets the
	 * seat layer's scale and how far down its top lies, in its own units.
	 */
	class OverviewView extends View {
		private float scale = 1.0f;
		private float originY = 0.0f;

		OverviewView(Context context) {
			super(context);
		}

		void update(float scale, float originY) {
			this.scale = scale;
			this.originY = originY;
			invalidate();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			if (seatRows == null || contentWidth() <= 0 || contentHeight() <= 0) {
				return;
			}
			float mini = Math.min((float) getWidth() / contentWidth(), (float) getHeight() / contentHeight());
			Paint paint = new Paint();
			paint.setColor(0x99000000);
			canvas.drawRect(0, 0, contentWidth() * mini, contentHeight() * mini, paint);
			for (int y = 0; y < seatRows.size(); y++) {
				for (int x = 0; x < seatRows.get(y).size(); x++) {
					SeatState state = seatRows.get(y).get(x).state;
					if (state == SeatState.SS_NONE || state == SeatState.SS_OVERFLOW) {
						continue;
					}
					paint.setColor(state == SeatState.SS_NORMAL ? Color.WHITE : state == SeatState.SS_CHECKED ? Color.GREEN : Color.RED);
					float left = (contentPadding + sideBarWidth + x * seatWidth) * mini;
					float top = (contentPadding + y * seatHeight) * mini;
					canvas.drawRect(left + 1, top + 1, left + seatWidth * mini - 1, top + seatHeight * mini - 1, paint);
				}
			}
			// The shown part, in the seat layer's units: from the top and left edges of MovieSeatView.
			float shownLeft = -(offsetX + seatContainer.getTranslationX() / scale) - seatContainer.getLeft() / scale;
			float shownTop = -originY - seatContainer.getTop() / scale;
			float factor = mini / fitScale;
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.YELLOW);
			canvas.drawRect(shownLeft * factor, shownTop * factor, (shownLeft + MovieSeatView.this.getWidth() / scale) * factor,
					(shownTop + MovieSeatView.this.getHeight() / scale) * factor, paint);
		}
	}
}
