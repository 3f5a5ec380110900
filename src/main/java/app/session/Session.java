/*
 * Models a session as a random id plus a flag for whether it sends gauge data. create draws that
 * flag from the sampling config, toProto turns one session into its protobuf message, and
 * toProtoArray converts a list while moving the first gauge-sending session to the front. Sessions
 * cross Android component boundaries as Parcelables, with writeToParcel and the Parcel constructor
 * using the same field order.
 */
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.session.PerfSession$Exception;
import com.google.protobuf.u_2;

import config.PerfConfig;

import id.k_2;

import java.util.List;
import java.util.UUID;

import proto.ProtoSession;
import proto.SessionVerbosity;

import util.CommonUtils;

public final class Session implements Parcelable {

  public final String sessionId;
  public final k_2 sessionProto;
  public boolean sendGauges = false;

  public Session(String sessionId) {
    this.sessionId = sessionId;
    sessionProto = CommonUtils.createIdentifier();
  }

  /**
   * Returns null for an empty list. The loop starts at index 1, so only the first gauge-sending
   * session after index 0 swaps places with the first one: [A, B, C] with only C sending gauges
   * gives [C, B, A], and with both B and C sending it gives [B, A, C].
   */
  public static ProtoSession[] toProtoArray(List<Session> sessions) {
    if (sessions.isEmpty()) {
      return null;
    }

    ProtoSession[] protoSessions = new ProtoSession[sessions.size()];
    // The first session fills index 0 unless a later session sends gauges
    ProtoSession sessionFallBack = sessions.get(0).toProto();
    boolean sessionRecorderAdded = false;

    for (int i = 1; i < sessions.size(); i++) {
      ProtoSession currentSession = sessions.get(i).toProto();
      if (!sessionRecorderAdded && (sessions.get(i).sendGauges)) {
        protoSessions[0] = currentSession;
        protoSessions[i] = sessionFallBack;
        sessionRecorderAdded = true;
      } else {
        protoSessions[i] = currentSession;
      }
    }
    if (!sessionRecorderAdded) {
      protoSessions[0] = sessionFallBack;
    }
    return protoSessions;
  }

  public static Session create() {
    Session session;
    try {
      // Removing the hyphens leaves the 32 hex digits of a random UUID as the id.
      session = new Session(UUID.randomUUID().toString().replace("-", ""));
    } catch (PerfSession$Exception e) {
      return null;
    }
    boolean sendGauges = false;
    try {
      PerfConfig perfConfig = PerfConfig.getInstance();
      // Math.random() lies in [0, 1), so while the config is enabled a sampling rate of 0.25 turns
      // gauges on for about a quarter of sessions, 0 for none and 1 for all.
      sendGauges = perfConfig.isEnabled() && Math.random() < perfConfig.getSamplingRate();
    } catch (PerfSession$Exception ignored) {

    }
    try {
      session.sendGauges = sendGauges;
    } catch (PerfSession$Exception ignored) {

    }
    return session;
  }

  public final ProtoSession toProto() {
    u_2.a_2 sessionProtoBuilder = ProtoSession.newBuilder();
    String id = sessionId;
    try {
      sessionProtoBuilder.u();
      ProtoSession.setSessionId((ProtoSession) sessionProtoBuilder.B, id);
    } catch (com.google.firebase.perf.v1.PerfSession$Exception e) {
      sessionProtoBuilder = null;
    }
    // Only gauge-sending sessions get GAUGES_AND_SYSTEM_EVENTS; the others keep the builder's
    // default verbosity.
    if (sendGauges) {
      try {
        sessionProtoBuilder.u();
        ProtoSession.setSessionVerbosity((ProtoSession) sessionProtoBuilder.B, SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS);
      } catch (com.google.firebase.perf.v1.PerfSession$Exception ignored) {

      }
    }
    return (ProtoSession) sessionProtoBuilder.s();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    try {
      // Written as id, flag byte, then proto; the Parcel constructor reads in the same order, so
      // the two must change together.
      parcel.writeString(sessionId);
      parcel.writeByte((byte) (sendGauges ? 1 : 0));
      parcel.writeParcelable(sessionProto, 0);
    } catch (PerfSession$Exception ignored) {

    }
  }

  public Session(Parcel in) {
    sessionId = in.readString();
    sendGauges = in.readByte() != 0;
    sessionProto = in.readParcelable(k_2.class.getClassLoader());
  }

  /**
   * Required by Parcelable: rebuilds sessions through the Parcel constructor and creates arrays of
   * the requested size for the framework.
   */
  public static final Creator<Session> CREATOR =
          new Creator<>() {
            @Override
            public Session createFromParcel(Parcel in) {
              try {
                return new Session(in);
              } catch (PerfSession$Exception ignored) {
                return null;
              }
            }

            @Override
            public Session[] newArray(int size) {
              try {
                return new Session[size];
              } catch (PerfSession$Exception ignored) {
                return null;
              }
            }
          };
}
