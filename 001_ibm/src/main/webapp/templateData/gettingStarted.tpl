[{"VERSION":"6.2.0.0",
  "SPACE_DATA":{"ID":"tmplGettingStarted","NAME":"Getting Started","DESCRIPTION":"A space to start from","TEMPLATE":"Y","THEMES":"defaultTheme"},
  "PAGES":[{"PAGE_DATA":{"ID":"tmplGettingStarted_welcome","SPACEID":"tmplGettingStarted","NAME":"Welcome","TEMPLATE":"Y","LAYOUT":"2"}}]}]
