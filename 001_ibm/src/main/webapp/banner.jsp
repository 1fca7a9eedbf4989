<%@ page contentType="text/html; charset=UTF-8" session="false" %>
<html>
<head><title>Space services</title></head>
<body>
<p>Space services</p>
</body>
</html>
