<%@ page contentType="text/html; charset=UTF-8" session="false" %>
<html>
<head><title>Space services login</title></head>
<body>
<form method="post" action="DashboardLogin">
  <label>User name <input type="text" name="username"></label>
  <input type="submit" value="Log in">
</form>
</body>
</html>
