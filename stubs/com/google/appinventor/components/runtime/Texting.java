// Stand-in for App Inventor's Texting: sends SMS through SmsManager; the host delivers incoming SMS
// by calling MessageReceived.
package com.google.appinventor.components.runtime;

import android.telephony.SmsManager;

public class Texting extends FormComponent {
    private String phoneNumber = "";
    private String message = "";
    /** 1 off, 2 while the app is in the foreground, 3 always */
    private int receivingEnabled = 2;

    public Texting(Form form) {
        super(form);
    }

    public void PhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void Message(String message) {
        this.message = message;
    }

    public void ReceivingEnabled(int receivingEnabled) {
        this.receivingEnabled = receivingEnabled;
    }

    public void SendMessageDirect() {
        SmsManager.getDefault().sendTextMessage(phoneNumber, null, message, null, null);
    }

    public void MessageReceived(String number, String messageText) {
        // Here 2 acts like 3, while App Inventor raises this only while the app is in the
        // foreground.
        if (receivingEnabled != 1) {
            EventDispatcher.dispatchEvent(this, "MessageReceived", number, messageText);
        }
    }
}
