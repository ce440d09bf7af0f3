// Stand-in for App Inventor's component runtime: a component raises its events through its form.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
