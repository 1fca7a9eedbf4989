<?xml version="1.0" encoding="UTF-8"?>
<!-- Stand-in for the admin console's deployment descriptor stylesheet: shows any XML document as nested
     lists, each element with its attributes, text and children. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" omit-xml-declaration="yes" indent="yes"/>
  <xsl:template match="/">
    <ul class="descriptor"><xsl:apply-templates select="*"/></ul>
  </xsl:template>
  <xsl:template match="*">
    <li>
      <span class="element"><xsl:value-of select="local-name()"/></span>
      <xsl:for-each select="@*">
        <xsl:text> </xsl:text><span class="attribute"><xsl:value-of select="local-name()"/>=<xsl:value-of select="."/></span>
      </xsl:for-each>
      <xsl:if test="normalize-space(text())">
        <xsl:text>: </xsl:text><span class="text"><xsl:value-of select="normalize-space(text())"/></span>
      </xsl:if>
      <xsl:if test="*"><ul><xsl:apply-templates select="*"/></ul></xsl:if>
    </li>
  </xsl:template>
</xsl:stylesheet>
