/*
 * Draws the sections array top to bottom, each letter in an equal band of the view's height. A
 * touch maps its y position to a band index and reports that band's letter to the listener only
 * when the index changes. While touched, the view is tinted and the selected letter is drawn
 * highlighted; lifting the finger clears the selection.
 */
package com.dev.view.selectcity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母等侧边菜单栏
 *
 */
public class SideBar extends View 
{
    /** 数据源 */
    public static String[] sections = new String[] { "热","A","B","C","D","E","F","G",
                "H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};

	
	private boolean touching=false;
	
	/** 切换事件 */
	OnTouchingLetterChangedListener listener;
	/**
	 * -1 means no letter is highlighted; ACTION_UP restores it.
	 */
	int				selectedIndex = -1;
	Paint paint = new Paint();
	
	public SideBar( Context context)
	{
		super( context);
	}
	
	public SideBar( Context context, AttributeSet attr)
	{
		super( context, attr);
	}
	
	public SideBar( Context context, AttributeSet attr, int def)
	{
		super( context, attr, def);
	}
	
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {  
        final int action = event.getAction();  
        final float y = event.getY();
        final int oldIndex = selectedIndex;
        final OnTouchingLetterChangedListener l = listener; 
        // With a height of 540 and y = 100, 100 / 540 * 27 truncates to 5, which is "E".
        final int index = (int)(y / getHeight() * sections.length);
        
        switch(action) {
	        case MotionEvent.ACTION_DOWN:
	        	touching = true;
	        	// Out-of-range indices, such as a touch below the view, are ignored, and repeating
	        	// the same band sends nothing.
	        	if (oldIndex != index && l != null && index < sections.length && index>=0) {
	        		l.onTouchingLetterChanged(sections[index]);
	        		selectedIndex = index;
		        	invalidate();
	        	}
	        	break;
	        case MotionEvent.ACTION_MOVE:
	        	if (oldIndex != index && l != null && index <sections.length && index>=0) {
	        		l.onTouchingLetterChanged(sections[index]);
	        		selectedIndex = index;
		        	invalidate();
	        	}
	        	break;
	        case MotionEvent.ACTION_UP:
	        	touching= false;
	        	selectedIndex = -1;
	        	invalidate();
	        	break;
        }
        // Consuming every event keeps later MOVE and UP events coming to this view.
        return true;
     }

    @Override
    protected void onDraw(Canvas canvas) {
       super.onDraw( canvas);

       if(touching)
    	   canvas.drawColor( Color.parseColor("#40000000"));
       
       int height = getHeight();
       int width = getWidth();
       // Integer division, so leftover pixels fall below the last letter; each baseline sits 3 px
       // under its band's bottom edge.
       int perHeight = height / sections.length;
       for( int i = 0; i < sections.length; i++)
       {
       		paint.setAntiAlias( true);  
           	paint.setTextSize( 15);
           	if( i == selectedIndex)
           	{
           		paint.setColor( Color.parseColor( "#3399ff"));
           		paint.setFakeBoldText( true);
           	}
           	
           	float xPos = width / 2 - paint.measureText( sections[i]) / 2;
           	canvas.drawText( sections[i], xPos, perHeight * i + perHeight + 3, paint);
           	
           	// The reset keeps the highlight colour and bold from spilling onto later letters,
           	// which is why antialias and size are set again each pass.
           	paint.reset();
       }
    }
    
    @Override
    public boolean onTouchEvent( MotionEvent event) {
    	return super.onTouchEvent( event);
    }
 
    /**
     * 设置触摸字母事件通知
     * @param listener
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
       this.listener= listener;
    }
    
}
