/*
 * Closes the given resource when it is non-null and ignores any IOException from close.
 */
package com.callevex.util;

import java.io.Closeable;
import java.io.IOException;

public class IOUtils
{
	public static void closeQuietly(Closeable closeable)
	{
		try{
			if(closeable != null){
				closeable.close();
			}
		}catch(IOException e){}
	}
}
