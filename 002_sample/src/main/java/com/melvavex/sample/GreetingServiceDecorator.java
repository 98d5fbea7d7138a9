/*
 * Declares a one-method contract that turns a name string into a message string.
 */
package com.melvavex.sample;

public interface GreetingServiceDecorator {

  String getGreetingMessage(String name);

}
