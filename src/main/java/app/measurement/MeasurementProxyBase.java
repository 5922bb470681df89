/*
 * Declares six typed accessors, covering instance id, user properties and double, boolean, integer
 * and long values, that both measurement classes implement alongside the zzlx contract.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzlx;

import java.util.Map;

public abstract class MeasurementProxyBase implements zzlx {
   
   public abstract String getAppInstanceId();
   
   public abstract Map getUserProperties(boolean includeInternal);
   
   public abstract Double getDoubleValue();
   
   public abstract Boolean getBooleanValue();
   
   public abstract Integer getIntValue();
   
   public abstract Long getLongValue();

}
