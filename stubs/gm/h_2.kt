// Stand-in for kotlin-reflect's renamed MemberScope (kotlin.reflect.jvm.internal.impl.resolve.scopes);
// uk.p_2 hands it on, calling none of its members.
package gm

interface h_2
