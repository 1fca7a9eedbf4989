/*
 * Adapts a servlet request's header names to the HeaderHelper interface: iterator() wraps the
 * request's header-name Enumeration in an Iterator whose hasNext and next forward to it. Each
 * iterator() call asks the request anew, so separate iterators don't share a position.
 */
package com.ibm.mm.proxy.servlet;

import com.ibm.mm.proxy.HeaderHelper;

import java.util.Enumeration;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class ServletRequestHeaderHelper implements HeaderHelper {

	private final HttpServletRequest request;

	public ServletRequestHeaderHelper(HttpServletRequest request) {
		this.request = request;
	}

	/**
	 * @see com.ibm.mm.proxy.HeaderHelper#iterator()
	 */
	@Override public Iterator iterator() {

		return new HeaderNameIterator(this.request.getHeaderNames());
	}

	public class HeaderNameIterator implements Iterator {

		private final Enumeration enumeration;

		public HeaderNameIterator(Enumeration enumeration) {
			this.enumeration = enumeration;
		}

		/**
		 * @see java.util.Iterator#hasNext()
		 */
		@Override public boolean hasNext() {

			return this.enumeration.hasMoreElements();
		}

		/**
		 * @see java.util.Iterator#next()
		 */
		@Override public Object next() {

			// Past the last name, nextElement throws NoSuchElementException, which matches what
			// the Iterator contract expects.
			return this.enumeration.nextElement();
		}

		/**
		 * @see java.util.Iterator#remove()
		 */
		@Override public void remove() {
		}
	}
}
