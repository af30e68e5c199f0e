/*
 * Checked exception without a message, thrown when no usable device ID is found.
 */
package com.pribetra.plugin.exception;

public class DeviceIdException extends Exception
{
}
