/*
 * Holds settings for image requests: a base path forced to end in a slash, a header map, and the
 * application context of the requester when it is a View.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ImageRequestConfig {
   
   public static final Object LOCK = new Object();
   public final String basePath;
   public final Map headers;
   public final Context appContext;
   
   public ImageRequestConfig(Drawable.Callback requester, String basePath, Map headers) {
      // A null or empty path is stored unchanged; "img" becomes "img/", while "img/" stays as it
      // is.
      if(!TextUtils.isEmpty(basePath) && basePath.charAt(basePath.length() - 1) != '/') {
         this.basePath = basePath.concat("/");
      } else {
         this.basePath = basePath;
      }
      this.headers = headers;
      if(!(requester instanceof View)) {
         // Only a View supplies a context here; any other requester leaves appContext null.
         this.appContext = null;
      } else {
         this.appContext = ((View)requester).getContext().getApplicationContext();
      }
   }
   
}
