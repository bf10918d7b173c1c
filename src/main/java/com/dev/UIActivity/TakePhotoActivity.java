/*
 * Lets the user fill one fixed image file from the camera or the gallery and then crop it,
 * returning the file's location to the caller. camera() and selectPhoto() start requests 2 and 3.
 * Both results write the picture through helper calls to the fixed path and launch crop request 4
 * on the same URI. A successful crop returns photoUriString with result code 1000, while any
 * non-OK result, or a touch that reaches the activity itself, finishes it.
 */
package com.dev.UIActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.dev.resources.ResourceAnims;
import com.dev.resources.ResourceIds;
import com.dev.resources.ResourceLayouts;

import java.io.FileNotFoundException;
import java.io.IOException;

public class TakePhotoActivity extends Activity
{
	private Uri photoUri;  
	private ImageView imageView;
	private String appDir = "CAIMIAO";
	private String fileName = "head.jpg";
	/**
	 * Read when the activity is constructed, so photoUriString stays fixed to the storage path of
	 * that moment.
	 */
	private String sdCardPath = Environment.getExternalStorageDirectory().getPath();
	private String photoUriString = "file://"+sdCardPath+"/"+appDir+"/"+fileName;
	
	/**
	 * Returns true only when external storage reports MEDIA_MOUNTED; otherwise it shows a short
	 * toast and returns false.
	 */
	private boolean checkSdCard()
	{
		boolean open = false;
		
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED))
		{
			open = true;
		}else
		{
			Toast.makeText(this, "SD卡不存在！", Toast.LENGTH_SHORT).show();
		}
		
		return open;
	}
	
	final void finishWithAnim()
	{
		finish();
		overridePendingTransition(ResourceAnims.bottom_in, ResourceAnims.bottom_out);
	}
      
    public void cropPhoto(Uri uri) {  
    	
    	if(uri == null)
    	{
            Log.i("tag", "The uri is not exist.");  
    	}
          
        // The crop writes its output back to the input URI as JPEG at an aspect of 600:400, that
        // is 3:2; return-data false means no bitmap comes back in the result Intent.
        Intent intent = new Intent("com.android.camera.action.CROP");  
        intent.setDataAndType(uri, "image/*");   
        intent.putExtra("crop", true);   
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", false);
        intent.putExtra("aspectX", 600);   
        intent.putExtra("aspectY", 400);
        intent.putExtra("output", uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 4);
    }  
    
    public void camera(View view) {  
    	if(checkSdCard())
    	{
            // The camera writes its picture straight to the fixed path passed as EXTRA_OUTPUT.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(photoUriString));
            startActivityForResult(intent, 2);
    	}
    }  
    
    public void cancel(View view) {  
    	finishWithAnim();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {  
    	super.onActivityResult(requestCode, resultCode, data);  
    	// Any result other than RESULT_OK, including a cancelled camera, gallery or crop, closes
    	// this activity.
    	if (resultCode == RESULT_OK)
    	{
    		switch (requestCode) 
			{
				case 2:
					Bitmap photo = null;
					Uri uri = Uri.parse(photoUriString);  
					try {
						photo = cn.trinea.android.common.a.d.a(this.getContentResolver(), uri);
						cn.trinea.android.common.a.d.a(appDir,fileName,photo);
						photo.recycle();
					} catch (IOException e) {
						e.printStackTrace();
					}
					
					// photoUri was parsed from the same string in onCreate, so the crop works on
					// the file just written.
					cropPhoto(photoUri);
					break;
				case 3:
					if(checkSdCard())
					{
						try
						{
							Uri originalUri = data.getData();//获得图片的uri
							Bitmap bm = cn.trinea.android.common.a.d.a(this.getContentResolver(), originalUri);
							cn.trinea.android.common.a.d.a(appDir,fileName,bm);
							bm.recycle();
							cropPhoto(photoUri);
						} catch (NullPointerException e) {  
							e.printStackTrace();  
							finish();
						} catch (FileNotFoundException e) {
							e.printStackTrace();
							finish();
						} catch (IOException e) {
							e.printStackTrace();
							finish();
						}  
					}
					break;
				case 4:
					if(photoUri != null)
					{
						Intent intent = new Intent();
						// The path string, not the Uri object, is returned under "imageUri".
						intent.putExtra("imageUri", photoUriString);
						setResult(1000,intent);
						finish();
					}
					break;
			}
    	}else
    	{
    		finish();
    	}
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(ResourceLayouts.take_photo);
        photoUri = Uri.parse(photoUriString); 
		imageView = (ImageView) findViewById(ResourceIds.iv);
		imageView.setOnClickListener(new TakePhotoClickListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
    	// Only a touch no child view consumed reaches this method, so tapping outside the handled
    	// views closes the activity without the bottom animation.
    	if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			finish();
		}
    	
        return super.onTouchEvent(event);
    }
    
    public void selectPhoto(View view) {  
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);  
        intent.setType("image/*");  
        startActivityForResult(intent, 3);  
    }
}
