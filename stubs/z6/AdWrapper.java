// Stand-in for the ads SDK's mediation wrapper type (z6.AdWrapper, a renamed internal no registry
// serves). AdEventForwarder2 only casts to it before casting on to the listener class fu.
package z6;

public interface AdWrapper {
}
