/*
 * Implements the measurement interface by forwarding each call unchanged to another zzlx held from
 * construction. The typed getters add no logic of their own: each one reads the delegate's indexed
 * zzg and casts the result. They therefore rely on this index layout: 0 string, 1 long, 2 double,
 * 3 integer, 4 boolean, which is how MeasurementAdapter answers zzg.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzkc;
import com.google.android.gms.measurement.internal.zzlx;

import java.util.List;
import java.util.Map;

public final class MeasurementProxy extends MeasurementProxyBase {
   
   public final zzlx delegate;
   
   public MeasurementProxy(zzlx delegate) {
      // A null delegate is rejected here, so none of the forwarding methods checks it again.
      Preconditions.checkNotNull(delegate);
      this.delegate = delegate;
   }
   
   @Override
   public final String getAppInstanceId() {
      // If the delegate returns something other than a String at index 0, the cast throws
      // ClassCastException here.
      return (String)this.delegate.zzg(0);
   }
   
   @Override
   public final Map getUserProperties(boolean includeInternal) {
      // Uses the three-argument zzo with null origin and name, so the result is whatever the
      // delegate's zzo returns for those nulls.
      return this.delegate.zzo(null, null, includeInternal);
   }
   
   @Override
   public final Double getDoubleValue() {
      return (Double)this.delegate.zzg(2);
   }
   
   @Override
   public final Boolean getBooleanValue() {
      // The boolean is at index 4; MeasurementAdapter answers any index above 3 with that same
      // boolean.
      return (Boolean)this.delegate.zzg(4);
   }
   
   @Override
   public final Integer getIntValue() {
      return (Integer)this.delegate.zzg(3);
   }
   
   @Override
   public final Long getLongValue() {
      return (Long)this.delegate.zzg(1);
   }
   
   @Override
   public final int zza(String name) {
      return this.delegate.zza(name);
   }
   
   @Override
   public final long zzb() {
      return this.delegate.zzb();
   }
   
   @Override
   public final Object zzg(int index) {
      // The index meaning belongs to the delegate, since the value is passed through as is.
      return this.delegate.zzg(index);
   }
   
   @Override
   public final List zzm(String origin, String name) {
      return this.delegate.zzm(origin, name);
   }
   
   @Override
   public final String zzh() {
      return this.delegate.zzh();
   }
   
   @Override
   public final String zzi() {
      return this.delegate.zzi();
   }
   
   @Override
   public final String zzj() {
      return this.delegate.zzj();
   }
   
   @Override
   public final String zzk() {
      return this.delegate.zzk();
   }
   
   @Override
   public final Map zzo(String origin, String name, boolean includeInternal) {
      return this.delegate.zzo(origin, name, includeInternal);
   }
   
   @Override
   public final void zzp(String name) {
      this.delegate.zzp(name);
   }
   
   @Override
   public final void zzq(String origin, String name, Bundle params) {
      this.delegate.zzq(origin, name, params);
   }
   
   @Override
   public final void zzr(String name) {
      this.delegate.zzr(name);
   }
   
   @Override
   public final void zzs(String origin, String name, Bundle suppliedConditionalUserProperty) {
      this.delegate.zzs(origin, name, suppliedConditionalUserProperty);
   }
   
   @Override
   public final void zzt(String origin, String name, Bundle params, long timestamp) {
      this.delegate.zzt(origin, name, params, timestamp);
   }
   
   @Override
   public final void zzu(zzkc listener) {
      this.delegate.zzu(listener);
   }
   
   @Override
   public final void zzv(Bundle params) {
      this.delegate.zzv(params);
   }
   
   @Override
   public final void zzw(zzkb proxy) {
      this.delegate.zzw(proxy);
   }
   
   @Override
   public final void zzx(zzkc listener) {
      this.delegate.zzx(listener);
   }
   
}
