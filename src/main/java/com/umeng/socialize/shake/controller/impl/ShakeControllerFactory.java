/*
 * Builds a ShakeControllerImpl bound to the social service looked up by the given descriptor.
 */
package com.umeng.socialize.shake.controller.impl;

import com.umeng.socialize.shake.controller.ShakeController;

public class ShakeControllerFactory
{

	public static ShakeController createController(String descriptor)
	{
		return new ShakeControllerImpl(descriptor);
	}
}
