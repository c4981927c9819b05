// Stand-in for Cocos2d-x's Cocos2dxHelper: the engine is not rebuilt here.
package org.cocos2dx.lib;

import android.os.Process;

public class Cocos2dxHelper
{
	public static void terminateProcess()
	{
		Process.killProcess(Process.myPid());
	}
}
