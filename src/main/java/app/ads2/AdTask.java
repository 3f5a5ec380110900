/*
 * Packs an integer type code and up to four untyped arguments into a Runnable; run() casts the
 * arguments back and does one of four jobs chosen by the code. Code 0 hands a context, ad unit id,
 * request and callback to mr. Code 1 fetches a cache entry over a binder and gives the callback a
 * stream or an exception. Code 2 forwards a pair and two objects to a nested w call, and any other
 * code submits a FetchTask. Each branch casts fixed slots, so callers must place their objects in
 * the slots that branch expects.
 */
package app.ads2;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.fe_2;
import com.google.android.gms.internal.ads.fg_2;
import com.google.android.gms.internal.ads.ig_2;
import com.google.android.gms.internal.ads.jg_2;
import com.google.android.gms.internal.ads.lg_2;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.ng_2;
import com.google.android.gms.internal.ads.og_2;
import com.google.android.gms.internal.ads.qg_2;
import com.google.android.gms.internal.ads.rg_2;
import com.google.android.gms.internal.ads.s20;
import com.google.android.gms.internal.ads.sf2;
import com.google.android.gms.internal.ads.vb2;
import com.google.android.gms.internal.ads.xa2;
import com.google.android.gms.internal.ads.xw;
import com.google.android.gms.internal.ads.zf2;
import com.google.android.gms.measurement.internal.zzht$IOException;
import com.google.android.gms.measurement.internal.zzjx$IOException;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.AdLoadRequest;

import app.measurement.FetchTask;
import app.measurement.ServiceManager;
import app.measurement.AppMetadata;
import app.measurement.AppMeasurementImpl;
import app.measurement.ClientHolder;

public final class AdTask implements Runnable {
   /**
    * Selects the branch in run(): 0, 1 and 2 have their own cases, and every other value,
    * including 3, falls to the default case.
    */
   public final int taskType;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;

   public AdTask(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int taskType) {
      this.taskType = taskType;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
   }

   /**
    * The holder goes into fourthArg and the reference into firstArg because the default branch of
    * run() reads them from those slots.
    */
   public AdTask(ClientHolder holder, AtomicReference reference, String stringArg, String otherStringArg) {
      this.taskType = 3;
      this.fourthArg = holder;
      this.firstArg = reference;
      this.secondArg = stringArg;
      this.thirdArg = otherStringArg;
   }

   @Override
   public final void run() {
      int type = this.taskType;
      Object fourth = this.fourthArg;
      Object third = this.thirdArg;
      Object second = this.secondArg;
      Object first = this.firstArg;
      switch (type) {
         case 0: {
            Context context = (Context) first;
            String adUnitId = (String) second;
            AdLoadRequest loadRequest = (AdLoadRequest) third;
            MediaServiceBase loadCallback = (MediaServiceBase) fourth;
            try {
               // An IllegalStateException from this call is handed, with the tag
               // "InterstitialAd.load", to xw.c(context).a instead of escaping run(); other
               // exceptions still propagate.
               new mr(context, adUnitId).f(loadRequest.internalRequest, loadCallback);
            } catch (IllegalStateException e) {
               xw.c(context).a("InterstitialAd.load", e);
            }
            return;
         }
         case 1: {
            og_2 cache = (og_2) first;
            ig_2 client = (ig_2) second;
            s20 callback = (s20) fourth;
            try {
               lg_2 service = (lg_2) client.v();
               // When E() returns true the code-2 transaction is used, otherwise code 1; either
               // way the reply parcel is recycled once the entry has been read from it.
               boolean secondary = client.E();
               jg_2 request = (jg_2) third;
               fg_2 entry;
               // 通过 binder 调用取回缓存条目（事务码 2 或 1）
               if (secondary) {
                  Parcel data = service.k0();
                  fe_2.d(data, request);
                  Parcel reply = service.l0(data, 2);
                  entry = (fg_2) fe_2.a(reply, fg_2.CREATOR);
                  reply.recycle();
               } else {
                  Parcel data = service.k0();
                  fe_2.d(data, request);
                  Parcel reply = service.l0(data, 1);
                  entry = (fg_2) fe_2.a(reply, fg_2.CREATOR);
                  reply.recycle();
               }
               // An entry whose A() is false fails the callback and calls qg_2.a(cache.c), the
               // same two steps as the catch block, so each failure path reports to callback.b
               // once.
               if (!entry.A()) {
                  callback.b(new RuntimeException("No entry contents."));
                  qg_2.a(cache.c);
                  return;
               }
               ng_2 stream = new ng_2(cache, entry.m());
               // Reading one byte proves the stream is not empty, and unread pushes it back so the
               // rg_2 consumer still starts at the first byte; an empty stream is closed and its
               // IOException lands in the catch below.
               int firstByte = stream.read();
               if (firstByte == -1) {
                  stream.close();
                  throw new IOException("Unable to read from cache.");
               }
               stream.unread(firstByte);
               boolean entryFlag;
               // Each entry field is read under the entry's own lock before the rg_2 is built.
               synchronized (entry) {
                  entryFlag = entry.B;
               }
               boolean entrySecondFlag;
               synchronized (entry) {
                  entrySecondFlag = entry.E;
               }
               long entryValue;
               synchronized (entry) {
                  entryValue = entry.D;
               }
               boolean entryThirdFlag;
               synchronized (entry) {
                  entryThirdFlag = entry.C;
               }
               callback.a(new rg_2(stream, entryFlag, entrySecondFlag, entryValue, entryThirdFlag));
            } catch (IOException | RemoteException e) {
               e20.e("Unable to obtain a cache service instance.", e);
               callback.b(e);
               qg_2.a(cache.c);
            }
            return;
         }
         case 2: {
            // The pair carries the Integer and zf2 arguments; third and fourth are cast to sf2 and
            // vb2 and passed after them.
            Pair pair = (Pair) second;
            ((xa2) first).b.h.w((Integer) pair.first, (zf2) pair.second, (sf2) third, (vb2) fourth);
            return;
         }
         default: {
            try {
               ServiceManager manager = ((AppMeasurementImpl) ((ClientHolder) fourth).measurementImpl).getServiceManager();
               AtomicReference reference = (AtomicReference) first;
               String stringArg = (String) second;
               String otherStringArg = (String) third;
               try {
                  // Both checks run before the metadata is read and the FetchTask is submitted, so
                  // if either throws, nothing is submitted and this method leaves the reference
                  // untouched; both exception types are swallowed and run() returns normally.
                  manager.checkState();
                  manager.checkInitialized();
                  AppMetadata metadata = manager.getAppMetadata(false);
                  manager.submit(new FetchTask(manager, reference, stringArg, otherStringArg, metadata));
               } catch (zzjx$IOException ignored) {
               }
            } catch (zzht$IOException ignored) {
            }
            return;
         }
      }
   }
}
