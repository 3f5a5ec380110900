package app.ads;

import listeners.AdEventListener;

/**
 * The Mobile Ads ad listener as DelegatingAdListener names it: the same listener as
 * listeners.AdEventListener, so one can be handed where the other is taken.
 */
public abstract class AdListenerAdapter extends AdEventListener {
}
