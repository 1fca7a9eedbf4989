/*
 * Builds a fixed set of XPath-typed values (decimals, integers, booleans, a date and strings)
 * once, so every reference shares the same instances. Values come from direct constructors or
 * XPathFunctionsAndOperators conversions, with two passing through InternalMarshall first.
 */
package com.ibm.wbimonitor.om.runtime;

import com.ibm.wbimonitor.xml.expression.udf.marshall.InternalMarshall;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsAnyAtomicType;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDate;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal;
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;

/**
 * Fields are built in declaration order during class initialization; if any constructor, cast or
 * marshall call throws, the class fails to initialize and later accesses fail too.
 */
public class Constants {
  /**
   * Decimal 100 made by the xsDecimal constructor function, while constant9 holds the same number
   * made through castTo.
   */
  public static final  XsDecimal constant1 = XPathFunctionsAndOperators.xsDecimal(new XsInteger("100"));
  public static final  XsInteger constant2 = new XsInteger("3600");
  public static final  XsString constant3 = new XsString("Loan Setup");
  /**
   * castTo returns a general type, so the result is cast to XsDecimal; a different returned type
   * would fail class initialization.
   */
  public static final  XsDecimal constant4 = (XsDecimal) XPathFunctionsAndOperators.castTo(XsDecimal.class, new XsInteger("72"));
  public static final  XsDecimal constant5 = (XsDecimal) XPathFunctionsAndOperators.castTo(XsDecimal.class, new XsInteger("104"));
  public static final  XsDecimal constant6 = (XsDecimal) XPathFunctionsAndOperators.castTo(XsDecimal.class, new XsInteger("96"));
  /**
   * Booleans come from the XPath fn:true and fn:false functions, not constructors.
   */
  public static final  XsBoolean constant7 = XPathFunctionsAndOperators.fnTrue();
  public static final  XsBoolean constant8 = XPathFunctionsAndOperators.fnFalse();
  public static final  XsDecimal constant9 = (XsDecimal) XPathFunctionsAndOperators.castTo(XsDecimal.class, new XsInteger("100"));
  /**
   * The literal is an xs:date lexical form with a timezone offset; it is marshalled to
   * XsAnyAtomicType first so xsDate receives an atomic value to convert.
   */
  public static final  XsDate constant10 = XPathFunctionsAndOperators.xsDate((XsAnyAtomicType) InternalMarshall.instance.marshall(new XsString("2007-05-05-05:00"), XsAnyAtomicType.class));
  /**
   * Same marshall-then-convert path as constant10, unlike the other strings, which use the
   * constructor directly.
   */
  public static final  XsString constant11 = XPathFunctionsAndOperators.xsString((XsAnyAtomicType) InternalMarshall.instance.marshall(new XsString("undefined"), XsAnyAtomicType.class));
  public static final  XsString constant12 = new XsString("loanApplicationUpload");
  public static final  XsString constant13 = new XsString("loanApplicationFailure");
  public static final  XsString constant14 = new XsString("print72HourDocs");
  public static final  XsString constant15 = new XsString("feeVariationVerification");
  public static final  XsString constant16 = new XsString("loanApplicationComplete");
  public static final  XsString constant17 = new XsString("NTBStatus");
  public static final  XsInteger constant18 = new XsInteger("86400");
  public static final  XsString constant19 = new XsString("Processor Validator and Underwriting");
  public static final  XsString constant20 = new XsString("Closing");
  public static final  XsString constant21 = new XsString("Funding");
  public static final  XsString constant22 = new XsString("Post-Closing");
  public static final  XsString constant23 = new XsString("Shipping");
  public static final  XsString constant24 = new XsString("Lending Process Completed");
  /**
   * Decimal 0 and 1 via castTo; constant27 is a decimal zero with two fraction digits, built from
   * its string form instead.
   */
  public static final  XsDecimal constant25 = (XsDecimal) XPathFunctionsAndOperators.castTo(XsDecimal.class, new XsInteger("0"));
  public static final  XsDecimal constant26 = (XsDecimal) XPathFunctionsAndOperators.castTo(XsDecimal.class, new XsInteger("1"));
  public static final  XsDecimal constant27 = new XsDecimal("0.00");
  public static final  XsString constant28 = new XsString("Mortgage Lending Process Started");
  public static final  XsString constant29 = new XsString("automatedLoanSetupComplete");
  public static final  XsString constant30 = new XsString("processorValidatorComplete");
  public static final  XsString constant31 = new XsString("underwritingComplete");
  public static final  XsString constant32 = new XsString("closingComplete");
  public static final  XsString constant33 = new XsString("fundingComplete");
  public static final  XsString constant34 = new XsString("postClosingComplete");
  public static final  XsString constant35 = new XsString("shippingComplete");
  public static final  XsString constant36 = new XsString("mortgageLendingProcessStart");
}
