/*
 * Holds a target and one extra argument, and either runs an action or continues a task, depending
 * on kind. run() stores or passes the argument into fields of the target. j() returns a task, with
 * kind 5 swapping it out on one result code.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.navigation.NavigationView;

import hc.h_2;
import hc.s_2;
import hc.x_2;

import java.util.Date;

import k6.l_2;

import tc.i_2;

import xb.q_2;

/**
 * Dispatches actions and task continuations to one target; kind selects the behaviour.
 */
public final class RunnableDispatcher implements NavigationView.a_2, yh.a_2, x8.a_2 {

	public final Object target;
	public final int kind;
	/**
	 * Its type depends on kind and is cast at each use.
	 */
	public final Object obj;

	public RunnableDispatcher(Object target, int kind ,Object obj) {
		this.target = target;
		this.kind=kind;
		this.obj=obj;
	}

  	@Override
  	public void run() {
  		switch (kind){
			case 2:
				h_2 cacheClient = (h_2) target;
				qd.e_2 cachedValue = (qd.e_2)obj;
				cacheClient.d = cachedValue;
				break;
			case 3:
				s_2 displayCallbacks = (s_2) target;
				q_2.a_2 action = (q_2.a_2)obj;
				// The target's own h field is passed with the action.
				displayCallbacks.f.c(displayCallbacks.h, action);
				break;
			default:
				x_2 storageClient = (x_2) target;
				qd.b_2 impressions = (qd.b_2)obj;
				storageClient.b = th.i_2.i(impressions);
				break;
		}
  	}

	@Override
	public Object j(x8.g_2 task) {
		switch (kind){
			case 5:
				Context context = (Context) target;
				Intent intent = (Intent) obj;
				// 402: fall back to binding to the messaging service
				if (((Integer) task.k()).intValue() == 402) {
					// Any other result returns the original task unchanged.
					task = i_2.a(context, intent).g(new s1.b_2(1), new l_2(6));
				}
				return task;
			default:
				com.google.firebase.remoteconfig.internal.c_2 fetchHandler = (com.google.firebase.remoteconfig.internal.c_2) target;
				Date date = (Date) obj;
				// The original task is returned whatever g does with it.
				fetchHandler.g(task, date);
				return task;
		}



	}
}
