// Stand-in for App Inventor's component runtime: a component that raises its events on its form.
package com.google.appinventor.components.runtime;

abstract class FormComponent implements Component {
    final Form form;

    FormComponent(Form form) {
        this.form = form;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
