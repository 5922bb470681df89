/*
 * Implements the measurement interface over a zzio service by forwarding most calls to the zzlw
 * that the service's zzq returns. A few calls go to other parts of the service, such as its zzd
 * and its elapsed-realtime clock. The typed getters and the indexed zzg read the same zzlw values,
 * and MeasurementProxy's typed getters depend on that index layout.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzkc;
import com.google.android.gms.measurement.internal.zzlw;
import com.google.android.gms.measurement.internal.zzqb;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.diff.ItemDiffCallback;

public final class MeasurementAdapter extends MeasurementProxyBase {
   
   public final zzio service;
   public final zzlw measurement;
   
   /**
    * Fails fast on a null service, then fetches zzq once so that later calls share the same zzlw
    * instance.
    */
   public MeasurementAdapter(zzio service) {
      Preconditions.checkNotNull(service);
      this.service = service;
      this.measurement = service.zzq();
   }
   
   @Override
   public final String getAppInstanceId() {
      return this.measurement.zzu();
   }
   
   @Override
   public final Map getUserProperties(boolean includeInternal) {
      // Copies only attributes whose zza() value is non-null, keyed by their zzb field; with three
      // attributes and one null value, the returned map has two entries.
      List results = this.measurement.zzw(includeInternal);
      // The list size only sets the map's initial capacity, so an empty list gives an empty map.
      ItemDiffCallback map = new ItemDiffCallback(results.size());
      Iterator it = results.iterator();
      
      while(it.hasNext()) {
         zzqb userAttribute = (zzqb)it.next();
         Object value = userAttribute.zza();
         if(value != null) {
            map.put(userAttribute.zzb, value);
         }
      }
      
      return map;
   }
   
   @Override
   public final Double getDoubleValue() {
      return this.measurement.zzm();
   }
   
   @Override
   public final Boolean getBooleanValue() {
      return this.measurement.zzl();
   }
   
   @Override
   public final Integer getIntValue() {
      return this.measurement.zzp();
   }
   
   @Override
   public final Long getLongValue() {
      return this.measurement.zzq();
   }
   
   @Override
   public final int zza(String name) {
      this.measurement.zzi(name);
      // Always returns 25, whatever name is passed, after handing name to zzi.
      return 25;
   }
   
   @Override
   public final long zzb() {
      return this.service.zzw().zzs();
   }
   
   /**
    * 0 gives the zzu string, 1 the long, 2 the double and 3 the integer, matching the typed
    * getters; every other index, including negative ones, falls through to the zzl boolean.
    */
   @Override
   public final Object zzg(int index) {
      zzlw measurement = this.measurement;
      switch(index) {
         case 0:
            return measurement.zzu();
         case 1:
            return measurement.zzq();
         case 2:
            return measurement.zzm();
         case 3:
            return measurement.zzp();
         default:
            return measurement.zzl();
      }
   }
   
   @Override
   public final List zzm(String origin, String name) {
      return this.measurement.zzv(origin, name);
   }
   
   @Override
   public final String zzh() {
      // Returns the same zzr value as zzk.
      return this.measurement.zzr();
   }
   
   @Override
   public final String zzi() {
      return this.measurement.zzs();
   }
   
   @Override
   public final String zzj() {
      return this.measurement.zzt();
   }
   
   @Override
   public final String zzk() {
      return this.measurement.zzr();
   }
   
   @Override
   public final Map zzo(String origin, String name, boolean includeInternal) {
      return this.measurement.zzx(origin, name, includeInternal);
   }
   
   @Override
   public final void zzp(String name) {
      // The time comes from the service's elapsed-realtime clock when the call runs, not from the
      // caller, and zze in zzr uses the same clock.
      this.service.zzd().zzd(name, this.service.zzaU().elapsedRealtime());
   }
   
   @Override
   public final void zzq(String origin, String name, Bundle params) {
      // Asks the service for zzq again instead of using the cached measurement field.
      this.service.zzq().zzJ(origin, name, params);
   }
   
   @Override
   public final void zzr(String name) {
      this.service.zzd().zze(name, this.service.zzaU().elapsedRealtime());
   }
   
   @Override
   public final void zzs(String origin, String name, Bundle suppliedConditionalUserProperty) {
      this.measurement.zzO(origin, name, suppliedConditionalUserProperty);
   }
   
   @Override
   public final void zzt(String origin, String name, Bundle params, long timestamp) {
      // The caller's timestamp is passed with the two flags fixed to true and false, so callers
      // cannot change them.
      this.measurement.zzP(origin, name, params, true, false, timestamp);
   }
   
   @Override
   public final void zzu(zzkc listener) {
      this.measurement.zzV(listener);
   }
   
   @Override
   public final void zzv(Bundle params) {
      this.measurement.zzad(params);
   }
   
   @Override
   public final void zzw(zzkb proxy) {
      this.measurement.zzah(proxy);
   }
   
   @Override
   public final void zzx(zzkc listener) {
      this.measurement.zzao(listener);
   }
   
}
