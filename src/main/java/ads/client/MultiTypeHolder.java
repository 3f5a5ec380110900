/*
 * Holds one value whose meaning is picked by the integer kind, and exposes it through three
 * interfaces, each of which casts value to the type it expects. The constructors fix kind and
 * value together: kind 4 with an empty LinkedHashMap that putEntry fills, kind 7 with a TimedPool,
 * or any pair given directly. toString reads value as a URL for kind 5, then copies it as a
 * collection, and the certificate, algorithm-parameter and signature lookups read it as a security
 * provider name. Only toString consults kind, so callers must pair each method with a matching
 * value.
 */
package ads.client;

import com.google.android.gms.tasks.zzab$IOException;
import com.google.firebase.inappmessaging.display.dagger.internal.DaggerCollections$ArrayOutOfBoundsException;
import com.google.firebase.inappmessaging.display.dagger.internal.MapBuilder$Exception;
import com.google.firebase.perf.util.URLWrapper$NullPointerException;
import com.ixvano.android.ocsplib.bouncycastle.jcajce.util.NamedJcaJceHelper$ParseException;

import checks.ParamChecks;
import common.ValueHolder;
import crypto.lookup.CertificateProvider;
import javax.inject.Provider;
import pool.TimedPool;
import scheduler.Scheduler;
import com.google.android.gms.tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskResults;

import java.net.URL;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class MultiTypeHolder implements ValueHolder, TaskContinuation, CertificateProvider {

	/**
	 * Read only by toString; it is public and not final, so changing it after construction changes
	 * how toString treats value.
	 */
	public int kind;
	public final Object value;

	public MultiTypeHolder(int kind, Object value) {
		this.kind = kind;
		this.value = value;
	}

	/**
	 * Wraps a new TimedPool on Scheduler.DEFAULT in the given unit, so the result gets kind 7
	 * through the pool constructor.
	 */
	public MultiTypeHolder(TimeUnit timeUnit) {
		this(new TimedPool(Scheduler.DEFAULT, timeUnit));
		ParamChecks.checkNotNull("timeUnit", timeUnit);
	}

	public MultiTypeHolder(int capacity) {
		kind = 4;
		LinkedHashMap map = null;
		// The expression gives 8 / 0.75 + 1 = 11.67, cast to 11; LinkedHashMap rounds that up to a
		// 16-slot table whose 0.75 threshold is 12.
		try {
			// Sized to hold eight entries without resizing.
			map = new LinkedHashMap<>((int) (8 / 0.75F + 1.0F));
		} catch (DaggerCollections$ArrayOutOfBoundsException e) {
		}
		value = map;
	}

	public MultiTypeHolder(TimedPool pool) {
		kind = 7;
		value = pool;
	}

	/**
	 * Defaults to minutes, giving a kind 7 holder with a minute-based TimedPool.
	 */
	public MultiTypeHolder() {
		this(TimeUnit.MINUTES);
	}

	/**
	 * Requires value to be a Map, as built by the kind 4 constructor; returns this for chaining,
	 * or null when MapBuilder$Exception is thrown. A repeated key replaces the earlier provider
	 * but keeps its original insertion position.
	 */
	public final MultiTypeHolder putEntry(String k, Provider v) {
		try {
			((Map) value).put(k, v);
		} catch (MapBuilder$Exception exception) {
			return null;
		}
		return this;
	}

	@Override
	public final String toString() {
		// Only kind 5 is special: value is cast to URL and its string returned; every other kind
		// falls back to Object's class-name-and-hash form.
		switch (kind) {
			case 5:
				try {
					return ((URL) value).toString();
				} catch (URLWrapper$NullPointerException e) {
					return null;
				}
			default:
				return super.toString();
		}
	}

	@Override
	public final CertificateFactory getCertificateFactory() throws NoSuchProviderException, CertificateException {
		// A null provider name selects the first installed provider offering X.509; a non-null one
		// must name an installed provider or NoSuchProviderException is thrown.
		String str = (String) value;
		return (str == null) ? CertificateFactory.getInstance("X.509") : CertificateFactory.getInstance("X.509", str);
	}

	@Override
	public final Object then(Task task) {
		try {
			// The task argument is ignored; copying into a fresh ArrayList means later changes to
			// the held collection do not alter the completed result.
			ArrayList arrayList = new ArrayList();
			arrayList.addAll((Collection) this.value);
			return TaskResults.completed(arrayList);
		} catch (zzab$IOException e) {
			return null;
		}
	}

	@Override
	public final AlgorithmParameters getAlgorithmParameters(String str) throws NoSuchAlgorithmException, NoSuchProviderException {
		Object obj = this.value;
		// Same provider rule as getCertificateFactory: null searches all providers for algorithm
		// str, otherwise only the named one is asked.
		if (((String) obj) == null) {
			return AlgorithmParameters.getInstance(str);
		}
		return AlgorithmParameters.getInstance(str, (String) obj);
	}

	@Override
	public final Signature getSignature(String str) throws NoSuchAlgorithmException, NoSuchProviderException {
		// Like getAlgorithmParameters, except that a NamedJcaJceHelper$ParseException turns into a
		// null result instead of propagating.
		try {
			Object obj = this.value;
			if (((String) obj) == null) {
				return Signature.getInstance(str);
			}
			return Signature.getInstance(str, (String) obj);
		} catch (NamedJcaJceHelper$ParseException e) {
			return null;
		}
	}

}
